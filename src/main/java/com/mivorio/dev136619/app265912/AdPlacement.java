/*
 * Lists banner positions; NONE, its only value, means no banner is placed.
 */
package com.mivorio.dev136619.app265912;

/** Where a screen shows its banner ad. */
public enum AdPlacement {
	NONE
}
