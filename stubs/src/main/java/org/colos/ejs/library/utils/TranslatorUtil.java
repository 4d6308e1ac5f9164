// Stands in for EJS's org.colos.ejs.library.utils.TranslatorUtil: the translator tool is not part of this runtime.
package org.colos.ejs.library.utils;

/**
 * The translator of a model's texts: not part of this runtime, it does nothing.
 */
public class TranslatorUtil {
}
