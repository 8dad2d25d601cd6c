package com.belnedex.host;

import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.stub.cloud.CloudStandIn;

import java.io.File;

/**
 * The one vendor-cloud stand-in of a test run. Models and DAOs are singletons that keep the host
 * they were built with, so every test uses this same server (host set once) and only replaces
 * its data.
 */
public final class TestCloud {

	private static CloudStandIn s_cloud;

	/**
	 * @return the stand-in, holding only the records of the given data files or folders
	 */
	public static synchronized CloudStandIn use(File... data) throws Exception {
		if (s_cloud == null) {
			s_cloud = new CloudStandIn(0).start();
		}
		s_cloud.clear();
		for (File file : data) {
			s_cloud.load(file);
		}
		NetUrlConfig.changeBelnedexHost(s_cloud.getUrl());
		return s_cloud;
	}

	/**
	 * The data file of a test, beside its class in the test resources.
	 */
	public static File file(Class<?> test, String name) throws Exception {
		return new File(test.getResource(name).toURI());
	}

	private TestCloud() {
	}
}
