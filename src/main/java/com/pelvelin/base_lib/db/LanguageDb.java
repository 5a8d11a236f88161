package com.pelvelin.base_lib.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import app.base.AppContext;

/**
 * The languages the user keeps on this device, in lists by name ("language": the languages the
 * assistants' page has a tab for), in the order they were added, each language once a list.
 */
public class LanguageDb {

    public static final String DB_NAME = "qmore_languages.db";

    public SQLiteOpenHelper helper;

    public SQLiteDatabase db() {
        if (helper == null) {
            helper = new Helper(AppContext.context);
        }
        return helper.getWritableDatabase();
    }

    /** The languages of a list, in the order they were added. */
    public List<LanguageEntity> queryLanguages(String list) {
        List<LanguageEntity> languages = new ArrayList<>();
        Cursor cursor = db().query("language", new String[]{"code", "lang_key", "value", "target"}, "list = ?",
                new String[]{list}, null, null, "_id");
        try {
            while (cursor.moveToNext()) {
                LanguageEntity language = new LanguageEntity(cursor.getString(0), cursor.getString(1), cursor.getString(2));
                language.target = cursor.getString(3);
                languages.add(language);
            }
        } finally {
            cursor.close();
        }
        return languages;
    }

    /** Adds a language to a list, unless the list has it already. */
    public void saveLanguage(String list, LanguageEntity language) {
        ContentValues values = new ContentValues();
        values.put("list", list);
        values.put("code", language.getCode());
        values.put("lang_key", language.getKey());
        values.put("value", language.getValue());
        values.put("target", language.getTarget());
        db().insertWithOnConflict("language", null, values, SQLiteDatabase.CONFLICT_IGNORE);
    }

    static class Helper extends SQLiteOpenHelper {

        Helper(Context context) {
            super(context, DB_NAME, null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE language (_id INTEGER PRIMARY KEY AUTOINCREMENT, list TEXT NOT NULL, code TEXT NOT NULL,"
                    + " lang_key TEXT, value TEXT, target TEXT, UNIQUE (list, code))");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
