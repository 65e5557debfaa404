package com.ms.com;

/**
 * Stand-in for the Microsoft VM's COM VARIANT: a value and its VARTYPE (3 int, 4 float, 5 double,
 * 8 string, 11 boolean).
 */
public class Variant
{
    private final short vt;
    private final Object value;

    public Variant(boolean value) { this(11, Boolean.valueOf(value)); }
    public Variant(double value) { this(5, Double.valueOf(value)); }
    public Variant(float value) { this(4, Float.valueOf(value)); }
    public Variant(int value) { this(3, Integer.valueOf(value)); }
    public Variant(String value) { this(8, value); }

    private Variant(int vt, Object value)
    {
        this.vt = (short) vt;
        this.value = value;
    }

    public short getvt() { return vt; }
    public int getInt() { return ((Integer) value).intValue(); }
    public float getFloat() { return ((Float) value).floatValue(); }
    public double getDouble() { return ((Double) value).doubleValue(); }
    public boolean getBoolean() { return ((Boolean) value).booleanValue(); }
    public String getString() { return (String) value; }
}
