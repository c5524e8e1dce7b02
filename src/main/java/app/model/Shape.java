/*
 * Adds no members to Element, so any Shape can be used where Element is expected.
 */
package app.model;

import base.Element;

public interface Shape extends Element {
}
