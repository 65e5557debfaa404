/*
 * Pins down wt3dLib's conversions between Variants, boxed Java values and primitives, with one
 * case for each input type. Numeric conversions drop the fraction, a boolean maps to 1 or 0, and
 * any nonzero number counts as true. Strings are never parsed: a string given to a numeric or
 * boolean conversion gives back the supplied default.
 */
package oblario.webdriver;

import static org.junit.jupiter.api.Assertions.*;

import com.ms.com.Variant;
import org.junit.jupiter.api.Test;

// wt3dLib's value conversions, one branch each.
class wt3dLibConversionTest
{
    @Test
    void variantToObjectKeepsEachTypeAndDefaultsTheRest()
    {
        // The second argument is a default; each of these types maps to its own box, so the
        // default 0 never shows.
        assertEquals(Integer.valueOf(7), wt3dLib.VariantToObject(new Variant(7), 0));
        assertEquals(Boolean.TRUE, wt3dLib.VariantToObject(new Variant(true), 0));
        assertEquals(Float.valueOf(1.5f), wt3dLib.VariantToObject(new Variant(1.5f), 0));
        assertEquals(Double.valueOf(2.5), wt3dLib.VariantToObject(new Variant(2.5), 0));
        assertEquals("s", wt3dLib.VariantToObject(new Variant("s"), 0));
    }

    @Test
    void newScalarVariantTypesEachBoxAndMarksOthers()
    {
        // The expected vt codes are the VARTYPE numbers the Variant stub uses: 11 boolean, 5
        // double, 4 float, 3 int.
        assertEquals(11, wt3dLib.newScalarVariant(Boolean.TRUE).getvt());
        assertEquals(5, wt3dLib.newScalarVariant(Double.valueOf(1)).getvt());
        assertEquals(4, wt3dLib.newScalarVariant(Float.valueOf(1)).getvt());
        assertEquals(3, wt3dLib.newScalarVariant(Integer.valueOf(1)).getvt());
        assertEquals("x", wt3dLib.newScalarVariant("x").getString());
        // A Long is not one of the mapped types; the result is an int Variant holding -940, which
        // the test pins as the marker for an unsupported type.
        assertEquals(-940, wt3dLib.newScalarVariant(Long.valueOf(1)).getInt());
        // A null argument throws instead of getting the marker.
        assertThrows(NullPointerException.class, () -> wt3dLib.newScalarVariant(null));
    }

    @Test
    void objectToNumbersConvertBoxesAndDefaultStrings()
    {
        assertEquals(1.0f, wt3dLib.ObjectTofloat(Boolean.TRUE, 9));
        assertEquals(2.5f, wt3dLib.ObjectTofloat(Double.valueOf(2.5), 9));
        assertEquals(3.0f, wt3dLib.ObjectTofloat(Integer.valueOf(3), 9));
        assertEquals(9.0f, wt3dLib.ObjectTofloat("3", 9));
        // An unrelated Object and null both fall through to the default 9.
        assertEquals(9.0f, wt3dLib.ObjectTofloat(new Object(), 9));
        assertEquals(9.0f, wt3dLib.ObjectTofloat(null, 9));
        assertEquals(2, wt3dLib.ObjectToint(Double.valueOf(2.9), 0));
        // 0.5 gives true, so the truth test is made on the double itself and not on its truncation
        // to 0.
        assertTrue(wt3dLib.ObjectToboolean(Double.valueOf(0.5), false));
        assertFalse(wt3dLib.ObjectToboolean(Integer.valueOf(0), true));
        assertTrue(wt3dLib.ObjectToboolean("no", true));
    }

    @Test
    void variantToNumbersConvertNumericTypesAndDefaultStrings()
    {
        // The float 2.9 becomes 2.
        assertEquals(2, wt3dLib.VariantToint(new Variant(2.9f), 0));
        assertEquals(3, wt3dLib.VariantToint(new Variant(3.7), 0));
        assertEquals(1, wt3dLib.VariantToint(new Variant(true), 0));
        assertEquals(-1, wt3dLib.VariantToint(new Variant("4"), -1));
        assertEquals(4.0f, wt3dLib.VariantTofloat(new Variant(4), 0));
        // false converts to 0.0f rather than the default 5.
        assertEquals(0.0f, wt3dLib.VariantTofloat(new Variant(false), 5));
        assertEquals(-1.0f, wt3dLib.VariantTofloat(new Variant("4"), -1));
        // 0.25 is nonzero, so it gives true without being truncated to 0.
        assertTrue(wt3dLib.VariantToboolean(new Variant(0.25), false));
        assertFalse(wt3dLib.VariantToboolean(new Variant(0), true));
        assertTrue(wt3dLib.VariantToboolean(new Variant("false"), true));
    }

    @Test
    void objectToStringCastsOrDefaults()
    {
        assertEquals("a", wt3dLib.ObjectToString("a", "d"));
        assertEquals("d", wt3dLib.ObjectToString(Integer.valueOf(1), "d"));
        // null gives null rather than the default; only a non-null value that is not a String gets
        // the default.
        assertNull(wt3dLib.ObjectToString(null, "d"));
    }
}
