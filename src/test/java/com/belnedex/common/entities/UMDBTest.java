package com.belnedex.common.entities;

import android.content.Intent;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The fridge state as it crosses processes (AIDL, broadcast extras): a parcel round trip. */
@RunWith(RobolectricTestRunner.class)
public class UMDBTest {

	@Test
	public void parcelRoundTripKeepsEveryValueAndAbsentKeysReadEmpty() {
		UMDB db = new UMDB();
		db.setValue("ChillTemp", 5);
		db.setValue("FreezeTemp", "-18");
		db.setValue("RunTime", 123456789012L);

		Parcel parcel = Parcel.obtain();
		new Intent().putExtra("umdb", db).writeToParcel(parcel, 0);
		parcel.setDataPosition(0);
		UMDB back = Intent.CREATOR.createFromParcel(parcel).getParcelableExtra("umdb");
		parcel.recycle();

		assertEquals(db.getDb(), back.getDb());
		assertEquals("5", back.getValue("ChillTemp"));
		assertEquals("123456789012", back.getValue("RunTime"));
		assertFalse(back.containValue("FastFreeze"));
		assertEquals("", back.getValue("FastFreeze"));
	}
}
