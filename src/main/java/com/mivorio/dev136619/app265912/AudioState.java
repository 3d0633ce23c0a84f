/*
 * Lists audio service states; Paused is the only one handled.
 */
package com.mivorio.dev136619.app265912;

/** The audio service's states that the audio monitor acts on. */
public enum AudioState {
	Paused
}
