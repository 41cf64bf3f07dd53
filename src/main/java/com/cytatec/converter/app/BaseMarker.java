/*
 * Empty abstract class with no members and no behaviour of its own.
 */
package com.cytatec.converter.app;

public abstract class BaseMarker {
}
