/*
 * Declares the Room database, its two DAO accessors and one shared instance built on first
 * request.
 */
package com.module.module_database;

import android.content.Context;

import unnamed.CategoryProductDao;
import unnamed.DialogDao;
import androidx.room.Room;
import androidx.room.RoomDatabase;

public abstract class ORaimoDatabase extends RoomDatabase {

    public static volatile ORaimoDatabase instance;

    public abstract CategoryProductDao getCategoryProductDao();
    public abstract DialogDao getDialogDao();

    /**
     * The volatile read skips the lock once the instance is built, and the re-check under the
     * class lock stops two first callers from both building one. When the schema version changes
     * with no migration, the tables are dropped and recreated, so stored rows are lost.
     */
    public static ORaimoDatabase getInstance(Context context){
        if(instance != null){
            return instance;
        }
        synchronized (ORaimoDatabase.class){
            if (instance == null){
                ORaimoDatabase database =
                        Room.databaseBuilder(context, ORaimoDatabase.class,
                                "ORaimo_Database.db")
                                .fallbackToDestructiveMigration()
                                .build();
                instance = database;
                return database;
            }else {
                return instance;
            }
        }
    }

}
