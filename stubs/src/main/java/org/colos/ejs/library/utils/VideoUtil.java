// Stands in for EJS's org.colos.ejs.library.utils.VideoUtil: the video tool is not part of this runtime.
package org.colos.ejs.library.utils;

/**
 * The video capture tool of a simulation: not part of this runtime, it does nothing.
 */
public class VideoUtil {
}
