// Stand-in for WebObjects' com.webobjects.appserver.WODirectAction.
package com.webobjects.appserver;

public class WODirectAction {

	private final WORequest request;

	public WODirectAction(WORequest aRequest) {
		request = aRequest;
	}

	public WORequest request() {
		return request;
	}

	public WOSession session() {
		return request.context.session();
	}

	public WOComponent pageWithName(String aName) {
		return WOComponent.pageWithName(aName, getClass(), request.context);
	}
}
