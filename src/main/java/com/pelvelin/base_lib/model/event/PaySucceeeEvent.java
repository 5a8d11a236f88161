package com.pelvelin.base_lib.model.event;

/** Posted when a payment succeeded, so the unpaid orders reload. */
public class PaySucceeeEvent {
}
