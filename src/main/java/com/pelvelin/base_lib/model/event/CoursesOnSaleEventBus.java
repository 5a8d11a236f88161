package com.pelvelin.base_lib.model.event;

/** Posted when a mechanism course is put on sale, so the on-sale list reloads. */
public class CoursesOnSaleEventBus {
}
