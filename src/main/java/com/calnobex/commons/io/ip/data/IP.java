/*
 * Resolves a URL's host to an address once, at construction. compareTo orders addresses by their
 * bytes read unsigned, so an address starting with byte 10 sorts before one starting with 192.
 */
package com.calnobex.commons.io.ip.data;

import com.calnobex.commons.util.UnicodeURL;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;

/**
 * The address of a URL's host; addresses sort by their bytes.
 */
public class IP implements Comparable<IP> {
	private final InetAddress address;

	public IP(UnicodeURL url) throws UnknownHostException {
		address = InetAddress.getByName(url.getIDNHost());
	}

	public int compareTo(IP other) {
		return Arrays.compareUnsigned(address.getAddress(), other.address.getAddress());
	}

	public String toString() {
		return address.getHostAddress();
	}
}
