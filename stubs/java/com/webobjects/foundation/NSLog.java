// Stand-in for WebObjects' com.webobjects.foundation.NSLog: NSLog.out writes lines to standard output.
package com.webobjects.foundation;

public class NSLog {

	public static final Logger out = new Logger();

	public static class Logger {
		public void appendln(Object aValue) {
			System.out.println(aValue);
		}
	}
}
