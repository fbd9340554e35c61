// Stand-in for WebObjects' com.webobjects.foundation.NSDictionary: a java.util.Map that keeps its order.
package com.webobjects.foundation;

import java.util.LinkedHashMap;

/**
 * Null keys and values are accepted here, unlike WebObjects, which rejects them.
 */
public class NSDictionary extends LinkedHashMap<Object, Object> {
}
