/*
 * X509TrustManager that passes every check to the platform's default trust manager, looked up
 * again on each call instead of cached.
 */
package com.bribeno.rc.util;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class SSLContainer implements X509TrustManager {
	
	// validation is delegated to the platform's default trust manager
	private static X509TrustManager defaultTrustManager() throws CertificateException {
		try {
			TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
			// A null KeyStore makes the factory use the system trust store; the first
			// X509TrustManager found is returned, and a lookup failure becomes a
			// CertificateException, which fails the handshake.
			factory.init((KeyStore) null);
			for (TrustManager manager : factory.getTrustManagers()) {
				if (manager instanceof X509TrustManager) {
					return (X509TrustManager) manager;
				}
			}
		} catch (GeneralSecurityException e) {
			throw new CertificateException(e);
		}
		throw new CertificateException("No default X509TrustManager");
	}
	
	public void checkClientTrusted(X509Certificate[] x509Certificates, String s)
			throws CertificateException {
		defaultTrustManager().checkClientTrusted(x509Certificates, s);
	}

	public void checkServerTrusted(X509Certificate[] x509Certificates, String s)
			throws CertificateException {
		defaultTrustManager().checkServerTrusted(x509Certificates, s);
	}

	public X509Certificate[] getAcceptedIssuers() {
		try {
			// getAcceptedIssuers can't throw a checked exception, so a lookup failure gives an
			// empty issuer list.
			return defaultTrustManager().getAcceptedIssuers();
		} catch (CertificateException e) {
			return new X509Certificate[0];
		}
	}

}
