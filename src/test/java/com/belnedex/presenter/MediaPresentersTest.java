package com.belnedex.presenter;

import android.app.Application;

import com.belnedex.common.content.beans.CollectInfo;
import com.belnedex.common.content.beans.UMHistoryInfo;
import com.belnedex.common.content.beans.favorite.PreferencesCategoryInfo;
import com.belnedex.common.content.beans.pptv.PPTVVideoInfo;
import com.belnedex.common.content.beans.qingting.QingTingChannelInfoV2;
import com.belnedex.common.content.beans.wangyi.WangYiMusicMenuInfo;
import com.belnedex.common.content.beans.youku.YouKuShow;
import com.belnedex.host.AppHost;
import com.belnedex.host.TestCloud;
import com.belnedex.presenter.favorite.UMPreferenceMusicListPresenter;
import com.belnedex.presenter.pptv.UMPPTVVideoListPresenter;
import com.belnedex.presenter.radio.UMFMChannelListPresenter;
import com.belnedex.presenter.wangyi.UMWYSheetPresenter;
import com.belnedex.presenter.youku.UMYKShowByCatalogPresenter;
import com.belnedex.view.IUMCollectViewBinder;
import com.belnedex.view.IUMHistoryViewBinder;
import com.belnedex.view.favorite.IUMPreferenceAllListViewBinder;
import com.belnedex.view.pptv.IUMPptvVideoListViewBinder;
import com.belnedex.view.radio.IUMFMChannelListViewBinder;
import com.belnedex.view.wangyi.IUMWYSheetViewBinder;
import com.belnedex.view.youku.IUMYKShowByCatalogViewBinder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * One presenter of each media family fetches its list from the cloud stand-in and hands it to a
 * view binder, as the media screens would.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaPresentersTest {

	private final Application m_app = RuntimeEnvironment.getApplication();

	@Before
	public void setUp() throws Exception {
		TestCloud.use(TestCloud.file(getClass(), "media-cloud.json"));
	}

	@After
	public void tearDown() throws Exception {
		TestCloud.settle();
	}

	/** A binder of any binder interface that keeps what the presenter hands it. */
	private static class Binder implements InvocationHandler {
		List<?> data;
		String error;

		@SuppressWarnings("unchecked")
		<V> V as(Class<V> type) {
			return (V) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, this);
		}

		@Override
		public Object invoke(Object proxy, Method method, Object[] args) {
			if ("onRequestSucc".equals(method.getName())) {
				data = (List<?>) args[0];
			} else if ("onRequestFail".equals(method.getName())) {
				error = String.valueOf(args[0]);
			} else if ("hashCode".equals(method.getName())) {
				return System.identityHashCode(proxy);
			} else if ("equals".equals(method.getName())) {
				return proxy == args[0];
			}
			Class<?> r = method.getReturnType();
			return r == int.class ? (Object) 0 : r == boolean.class ? (Object) false : null;
		}

		/** Runs the main looper (where Volley delivers) until the presenter has answered. */
		List<?> await() throws Exception {
			AppHost.await(() -> data != null || error != null);
			assertEquals(null, error);
			return data;
		}
	}

	@Test
	public void radioChannelList() throws Exception {
		Binder b = new Binder();
		UMFMChannelListPresenter p = new UMFMChannelListPresenter(b.as(IUMFMChannelListViewBinder.class), 10);
		p.onCreate(m_app);
		p.fetchChannelList("5", "");
		List<?> channels = b.await();
		assertEquals(2, channels.size());
		assertEquals(386, (int) ((QingTingChannelInfoV2) channels.get(0)).getId());
		assertEquals("Station B", ((QingTingChannelInfoV2) channels.get(1)).getTitle());
	}

	@Test
	public void youkuShowsByCategory() throws Exception {
		Binder b = new Binder();
		UMYKShowByCatalogPresenter p = new UMYKShowByCatalogPresenter(b.as(IUMYKShowByCatalogViewBinder.class), 10);
		p.onCreate(m_app);
		p.fetchByCategory("tv");
		List<?> shows = b.await();
		assertEquals(2, shows.size());
		assertEquals("Show Two", ((YouKuShow) shows.get(1)).getName());
	}

	@Test
	public void anAnswerAfterTheScreenIsGoneIsDropped() throws Exception {
		Binder b = new Binder();
		UMYKShowByCatalogPresenter p = new UMYKShowByCatalogPresenter(b.as(IUMYKShowByCatalogViewBinder.class), 10);
		p.onCreate(m_app);
		p.onDestroy();
		// answers still in flight when the screen closed: a failed fetch, a late third-party ad list
		p.onFinishRequest(null, "timeout");
		p.onAsynRequest(new ArrayList<YouKuShow>(), null);
		assertNull(b.data);
		assertNull(b.error);
	}

	@Test
	public void wangyiSheetsPageBySize() throws Exception {
		Binder b = new Binder();
		UMWYSheetPresenter p = new UMWYSheetPresenter(b.as(IUMWYSheetViewBinder.class), 2);
		p.onCreate(m_app);
		p.fetchSheetList("hot", "pop");
		List<?> sheets = b.await();
		assertEquals(2, sheets.size());
		assertEquals(12L, (long) ((WangYiMusicMenuInfo) sheets.get(1)).getId());
	}

	@Test
	public void pptvVideosByCatalog() throws Exception {
		Binder b = new Binder();
		UMPPTVVideoListPresenter p = new UMPPTVVideoListPresenter(b.as(IUMPptvVideoListViewBinder.class), 10);
		p.onCreate(m_app);
		p.fetchVideoListByCatalog("film");
		List<?> videos = b.await();
		assertEquals(2, videos.size());
		assertEquals("http://127.0.0.1/v2", ((PPTVVideoInfo) videos.get(1)).getPlayLink());
	}

	@Test
	public void favoriteMusicPreferences() throws Exception {
		Binder b = new Binder();
		UMPreferenceMusicListPresenter p = new UMPreferenceMusicListPresenter(b.as(IUMPreferenceAllListViewBinder.class));
		p.onCreate(m_app);
		p.fetchAllPreference();
		List<?> prefs = b.await();
		assertEquals(2, prefs.size());
		assertEquals("w2", ((PreferencesCategoryInfo) prefs.get(1)).getId());
	}

	@Test
	public void historyOfOneType() throws Exception {
		Binder b = new Binder();
		UMHistoryPresenter p = new UMHistoryPresenter(b.as(IUMHistoryViewBinder.class), 10);
		p.onCreate(m_app);
		p.fetchHistory("4");
		List<?> history = b.await();
		assertEquals(2, history.size());
		assertEquals("Sheet 2", ((UMHistoryInfo) history.get(1)).getInfoMap().get("title"));
	}

	@Test
	public void collectOfOneType() throws Exception {
		Binder b = new Binder();
		UMCollectPresenter p = new UMCollectPresenter(b.as(IUMCollectViewBinder.class), 10);
		p.onCreate(m_app);
		p.queryCollect("5");
		List<?> collected = b.await();
		assertEquals(1, collected.size());
		assertEquals("c2", ((CollectInfo) collected.get(0)).getId());
	}
}
