package com.belnedex.library.upgrade;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.belnedex.common.remotectrl.utils.UMDownLoadFile;
import com.belnedex.common.ui.apps.UMApplication;
import com.belnedex.common.utils.SystemUtils;
import com.belnedex.fridge.haierbase.upgrade.R;
import com.belnedex.host.TestCloud;
import com.belnedex.library.upgrade.dialog.SystemVersionDialog;
import com.belnedex.stub.files.FileServerStandIn;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Random;

import static com.belnedex.host.AppHost.await;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The settings' "system version" entry (AppUpgradeMng.showLauncherUpgrade, as SettingSystemFragment
 * calls it) after the app's start: the dialog asks the cloud stand-in for the launcher's version,
 * downloads a newer one from this machine (resuming after a cut) and sends the install broadcast;
 * the same version is reported as the latest.
 */
@RunWith(RobolectricTestRunner.class)
public class AppUpgradeTest {

	@Rule
	public TemporaryFolder m_temp = new TemporaryFolder();

	private FileServerStandIn m_files;

	@After
	public void tearDown() throws Exception {
		Dialog dialog = ShadowDialog.getLatestDialog();
		if (dialog != null) {
			dialog.dismiss();
		}
		if (m_files != null) {
			m_files.stop();
		}
		TestCloud.settle();
	}

	private void serveUpdate(long version, String link) throws Exception {
		String record = "{\"module\":\"\",\"moduleVersion\":" + version + ",\"needUpdate\":\"y\",\"downloadLink\":\"" + link
				+ "\",\"desc\":\"\"}";
		TestCloud.use();
		TestCloud.load("{\"/service/appUpdate/checkAppVersion\":[" + record + "]}");
	}

	private static boolean installBroadcastSent() {
		for (Intent intent : shadowOf((android.app.Application) UMApplication.getInstance()).getBroadcastIntents()) {
			if (SystemUtils.UM_MSG_APP_INSTALL.equals(intent.getAction())) {
				return true;
			}
		}
		return false;
	}

	@Test
	public void newerVersionIsDownloadedWithResumeAndInstalled() throws Exception {
		File root = m_temp.newFolder("files");
		byte[] apk = new byte[300 * 1024];
		new Random(7).nextBytes(apk);
		Files.write(new File(root, "launcher-2.apk").toPath(), apk);
		m_files = new FileServerStandIn(root, 0).start();
		serveUpdate(2, m_files.getUrl() + "/launcher-2.apk");
		File target = new File(UMApplication.getInstance().getDownloadCache() + "/upgrade/launcher-release.apk");
		target.delete();

		AppUpgradeMng.getInstance().showLauncherUpgrade();
		final Dialog dialog = ShadowDialog.getLatestDialog();
		await(() -> dialog.findViewById(R.id.ll_new_version).getVisibility() == View.VISIBLE);
		assertEquals("发现新版本： 2", ((TextView) dialog.findViewById(R.id.tv_new_version)).getText().toString());

		m_files.cut(100 * 1024);
		dialog.findViewById(R.id.btn_update).performClick();
		// the download the dialog watches is the one started
		assertTrue(UMDownLoadFile.getInstance().isDownload(SystemVersionDialog.downloadId));
		await(AppUpgradeTest::installBroadcastSent);

		assertArrayEquals(apk, Files.readAllBytes(target.toPath()));
		List<String> served = m_files.served();
		assertEquals("/launcher-2.apk 0-307199/307200 cut at 102400", served.get(0));
		assertEquals("/launcher-2.apk 102400-307199/307200", served.get(1));
		assertTrue(AppUpgradeMng.getInstance().isLauncherInstalling());
	}

	@Test
	public void sameVersionIsReportedAsLatest() throws Exception {
		serveUpdate(SystemUtils.getVersionCode(UMApplication.getInstance()), "");

		AppUpgradeMng.getInstance().showLauncherUpgrade();
		final Dialog dialog = ShadowDialog.getLatestDialog();
		final TextView tip = dialog.findViewById(R.id.tv_tip);
		await(() -> "已是最新版本".equals(tip.getText().toString()));
		assertEquals("已是最新版本", tip.getText().toString());
		assertEquals(View.GONE, dialog.findViewById(R.id.ll_new_version).getVisibility());
	}
}
