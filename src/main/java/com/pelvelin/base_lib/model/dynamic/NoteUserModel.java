package com.pelvelin.base_lib.model.dynamic;

import com.pelvelin.base_lib.model.base.JsonListResult;

/** One page of notes (the notes feed, a user's notes, search results, collected notes). */
public class NoteUserModel extends JsonListResult<NoteUserEntity> {
}
