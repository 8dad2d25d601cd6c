/*
 * Keeps one process-wide database helper and hands out a shared writable database with reference
 * counting. getInstance creates the instance on first use from the kernel context. openDataBase
 * opens the database on the first outstanding open, and closeDataBase closes it when the last one
 * is released, so each open must be paired with exactly one close.
 */
package com.belnedex.common.content.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.belnedex.common.content.db.UMDatabaseHelper;
import com.belnedex.kernel.UmKernel;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * 原则上不允许出现多个数据库,如果有的话可以继承这个方法去处理
 * 
 */
public class DataBaseManager{

	/**
	 * Has an effect only while no instance exists; once getInstance or initIfNecessary has run,
	 * the given helper is ignored.
	 */
	@Deprecated
	public static synchronized void initializeInstance(
			SQLiteOpenHelper helper) {
		if (instance == null) {
			instance = new DataBaseManager();
			mDatabaseHelper = helper;
			Log.d("DBM","init");
		}
	}
	public static synchronized void initIfNecessary(Context context){
		 if (instance == null) {
			 instance = new DataBaseManager();
			 mDatabaseHelper = new UMDatabaseHelper(context);
			 
		 }
	}
	public static synchronized DataBaseManager getInstance() {
		initIfNecessary(UmKernel.getInstance().getContext());
		return instance;
	}

	private AtomicInteger mOpenCounter = new AtomicInteger();

	private static DataBaseManager instance;
	private static SQLiteOpenHelper mDatabaseHelper;
	private SQLiteDatabase mDatabase;

	public synchronized SQLiteDatabase openDataBase() {
		// Only the move of the counter from 0 to 1 asks the helper for the writable database;
		// later calls return that same object.
		if (mOpenCounter.incrementAndGet() == 1) {
			// Opening new database
			mDatabase = mDatabaseHelper.getWritableDatabase();
			Log.d("DBM","open");
		}
		return mDatabase;
	}

	/**
	 * Goes straight to the helper and is not counted, so closeDataBase does not account for it.
	 */
	public synchronized SQLiteDatabase getReadableDatabase() {
		return mDatabaseHelper.getReadableDatabase();
	}
	public synchronized void closeDataBase() {
		if (mOpenCounter.decrementAndGet() == 0) {
			// Closing database
			mDatabase.close();
			Log.d("DBM","close");
		}
	}

}
