/*
 * Declares an abstract class with no fields or methods.
 */
package com.cytatec.converter.app;

public abstract class AbstractEmptyBase {
}
