package com.calnobex.commons.io.captcha.util;

import com.calnobex.commons.util.StringKey;

import java.awt.Image;

/**
 * Asks the user for the text of a captcha; the caller hands it in.
 */
public interface CaptchaRequestor {

	/**
	 * @return the text the user read on the captcha image
	 */
	String request(Image captcha, String keyword, CaptchaRequestorInfoStringKeySet info) throws InterruptedException;

	/**
	 * The strings that tell the user which service asks.
	 */
	class CaptchaRequestorInfoStringKeySet {
		private final StringKey serviceName;

		public CaptchaRequestorInfoStringKeySet(StringKey serviceName) {
			this.serviceName = serviceName;
		}

		public StringKey getServiceName() {
			return serviceName;
		}
	}
}
