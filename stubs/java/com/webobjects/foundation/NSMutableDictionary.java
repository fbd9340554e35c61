// Stand-in for WebObjects' com.webobjects.foundation.NSMutableDictionary.
package com.webobjects.foundation;

public class NSMutableDictionary extends NSDictionary {
}
