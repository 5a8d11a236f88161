package com.pelvelin.base_lib.model.event;

/** Posted when the user agrees to set their mother tongue. */
public class SettingMotherTongueEvent {
}
