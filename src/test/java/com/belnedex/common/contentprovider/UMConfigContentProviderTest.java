package com.belnedex.common.contentprovider;

import com.belnedex.common.config.UMConfigStorage;
import com.belnedex.kernel.UmKernel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/**
 * A launcher setting read, and written, through UMConfigContentProvider by a process that is not
 * the launcher (UMConfigStorage's other route).
 */
@RunWith(RobolectricTestRunner.class)
public class UMConfigContentProviderTest {

	@Test
	public void settingIsReadThroughTheProvider() {
		UmKernel.getInstance().setLauncher(true);
		UMConfigStorage.setConfigValue("um_test_volume", 7);

		UmKernel.getInstance().setLauncher(false);
		assertEquals(7, UMConfigStorage.getConfigIntValue("um_test_volume"));
		UMConfigStorage.setConfigValue("um_test_volume", 9);

		UmKernel.getInstance().setLauncher(true);
		assertEquals(9, UMConfigStorage.getConfigIntValue("um_test_volume"));
	}
}
