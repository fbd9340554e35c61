// Stand-in for WebObjects' com.webobjects.appserver.WOContext: one request's session, page and component,
// and the three phases of the request-response loop over a page's template.
package com.webobjects.appserver;

import com.webobjects.foundation.NSDictionary;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class WOContext {

	static final int RENDER = 0;
	static final int TAKE_VALUES = 1;
	static final int INVOKE = 2;

	private final WORequest request;
	private WOSession session;
	private WOComponent page;
	private String contextID;

	WOComponent component;
	String elementID;
	String senderID;
	boolean inForm;
	int phase;
	/** What the elements write; kept only from the render phase. */
	StringBuilder content;

	WOContext(WORequest aRequest) {
		request = aRequest;
		aRequest.context = this;
	}

	public WORequest request() {
		return request;
	}

	public boolean hasSession() {
		return session != null;
	}

	/** The session the request names, or a new one. */
	public WOSession session() {
		if (session == null) {
			session = WOApplication.application().sessionWithID(request.sessionID());
		}
		return session;
	}

	public WOComponent page() {
		return page;
	}

	public WOComponent component() {
		return component;
	}

	public String contextID() {
		if (contextID == null) {
			contextID = session().nextContextID();
		}
		return contextID;
	}

	public String componentActionURL() {
		return WOApplication.application().baseURL() + "/wo/" + session().sessionID() + "/" + contextID() + "." + elementID;
	}

	public String directActionURLForActionNamed(String anActionName, NSDictionary aQueryDictionary) {
		StringBuilder theQuery = new StringBuilder();
		for (Map.Entry<Object, Object> theEntry : aQueryDictionary.entrySet()) {
			theQuery.append('&').append(encode(theEntry.getKey())).append('=').append(encode(theEntry.getValue()));
		}
		if (hasSession()) {
			theQuery.append("&wosid=").append(session.sessionID());
		}
		return WOApplication.application().baseURL() + "/wa/" + anActionName + theQuery.toString().replaceFirst("^&", "?");
	}

	private static String encode(Object aValue) {
		return URLEncoder.encode(String.valueOf(aValue), StandardCharsets.UTF_8);
	}

	Object process(WOComponent aPage, int aPhase) {
		page = aPage;
		component = aPage;
		aPage.context = this;
		phase = aPhase;
		content = new StringBuilder();
		return aPage.template().processChildren(this, aPage, "0");
	}

	/** Takes the form values into the page, then invokes the action of the element senderID; the page again if none. */
	WOActionResults invokeAction(WOComponent aPage, String aSenderID) {
		senderID = aSenderID;
		process(aPage, TAKE_VALUES);
		Object theResult = process(aPage, INVOKE);
		return theResult == null ? aPage : (WOActionResults) theResult;
	}

	WOResponse render(WOComponent aPage) {
		process(aPage, RENDER);
		if (hasSession()) {
			session.savePage(contextID(), aPage);
		}
		return new WOResponse(200, content.toString());
	}
}
