/*
 * Stand-in for AndEngine (not served; it renders through OpenGL ES, which does not run here):
 * opens the stream that a texture reads its image from.
 */
package org.andengine.util.adt.io.in;

import java.io.IOException;
import java.io.InputStream;

public interface IInputStreamOpener {
	InputStream open() throws IOException;
}
