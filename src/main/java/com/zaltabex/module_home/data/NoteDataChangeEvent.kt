/*
 * Carries a single NoteEntity, held read-only, as one event object.
 */
package com.zaltabex.module_home.data

import com.zaltabex.module_home.entity.NoteEntity

class NoteDataChangeEvent(val data: NoteEntity)
