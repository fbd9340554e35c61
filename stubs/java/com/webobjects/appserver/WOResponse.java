// Stand-in for WebObjects' com.webobjects.appserver.WOResponse: the status and text of an answer.
package com.webobjects.appserver;

public class WOResponse implements WOActionResults {

	private int status = 200;
	private String content = "";

	public WOResponse() {
	}

	WOResponse(int aStatus, String aContent) {
		status = aStatus;
		content = aContent;
	}

	public int status() {
		return status;
	}

	public String contentString() {
		return content;
	}

	public WOResponse generateResponse() {
		return this;
	}
}
