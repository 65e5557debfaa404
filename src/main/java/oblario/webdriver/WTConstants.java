/*
 * An empty interface; it declares no constants and no methods.
 */
package oblario.webdriver;

public interface WTConstants
{
}
