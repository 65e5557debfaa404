/*
 * Adapts the WTModel interface onto a JWTModel: every method forwards to the wrapped pjModel,
 * adding only argument defaults, numeric narrowing and unwrapping of other wrapper types.
 * Overloads that omit an animation index pass -1, the single-factor scale overloads repeat one
 * value on all three axes, and int color overloads for patch points and tiles cast each channel to
 * byte before forwarding. Shader and bitmap arguments must be this package's pWTSurfaceShader and
 * pWTBitmap wrappers, whose inner objects are handed on. Object-level behavior is inherited from
 * pWTObject, which holds the same instance under its general type.
 */
package oblario.webdriver.plugin;

import oblario.webdriver.WTBitmap;
import oblario.webdriver.WTConstants;
import oblario.webdriver.WTModel;
import oblario.webdriver.WTSurfaceShader;
import oblario.webdriver.WTVector3D;
import oblario.webdriver.plugin.jwt.JWTModel;

public class pWTModel extends pWTObject implements WTModel, WTConstants {
    /**
     * Typed reference to the same JWTModel the superclass stores as pjObject; assigned in the
     * constructor and used by every forwarding method.
     */
    protected JWTModel pjModel;

    /**
     * No ordering check is made on minimum and maximum; both are forwarded as given.
     */
    public void setPatchHeightExtents(float minimum, float maximum) {
        pjModel.setPatchHeightExtents(minimum, maximum);
    }

    /**
     * nIndex is forwarded unchanged; the index-less overload below passes -1 in its place.
     */
    public void setDxAnimationRate(int nRate, int nIndex) {
        pjModel.setDxAnimationRate(nRate, nIndex);
    }

    /**
     * -1 is the index that every index-less Dx animation overload in this class supplies, covering
     * rate, time, stop, length, play and playing queries.
     */
    public void setDxAnimationRate(int nRate) {
        pjModel.setDxAnimationRate(nRate, -1);
    }

    public int getDxAnimationRate(int nIndex) {
        return pjModel.getDxAnimationRate(nIndex);
    }

    public int getDxAnimationRate() {
        return pjModel.getDxAnimationRate(-1);
    }

    public void setDxAnimationTime(float time, int nIndex) {
        pjModel.setDxAnimationTime(time, nIndex);
    }

    public void setDxAnimationTime(float time) {
        pjModel.setDxAnimationTime(time, -1);
    }

    public void setPatchPtHeight(int edge, int ptIndex, int height, int slot) {
        pjModel.setPatchPtHeight(edge, ptIndex, height, slot);
    }

    /**
     * Unlike the Dx animation overloads, no default slot is filled in here; the call goes to
     * pjModel's own three-argument overload.
     */
    public void setPatchPtHeight(int edge, int ptIndex, int height) {
        pjModel.setPatchPtHeight(edge, ptIndex, height);
    }

    public void stopDxAnimation(int nIndex) {
        pjModel.stopDxAnimation(nIndex);
    }

    public void stopDxAnimation() {
        pjModel.stopDxAnimation(-1);
    }

    /**
     * Channels are forwarded as ints, without the byte narrowing that the patch point and tile
     * color methods apply.
     */
    public void setRGBA(int red, int green, int blue, int alpha, String target) {
        pjModel.setRGBA(red, green, blue, alpha, target);
    }

    public void setRGBA(int red, int green, int blue, int alpha) {
        pjModel.setRGBA(red, green, blue, alpha);
    }

    public void updateNormals(int target) {
        pjModel.updateNormals(target);
    }

    public void updateNormals() {
        pjModel.updateNormals();
    }

    /**
     * Each int channel is narrowed with a byte cast that keeps only its low 8 bits: 200 is passed
     * as -56 and 300 as 44, so only 0 to 255 carry their full value. Calls with int arguments
     * resolve here, while byte arguments pick the byte overloads, which forward without
     * conversion.
     */
    public void setPatchPtColor(int edge, int ptIndex, int nRed, int nGreen, int nBlue, int nAlpha, String target) {
        pjModel.setPatchPtColor(edge, ptIndex, (byte) nRed, (byte) nGreen, (byte) nBlue, (byte) nAlpha, target);
    }

    /**
     * Byte channels go straight through; Java bytes are signed, so a channel of 255 has to be
     * passed as (byte) 255, which is -1.
     */
    public void setPatchPtColor(int edge, int ptIndex, byte nRed, byte nGreen, byte nBlue, byte nAlpha) {
        pjModel.setPatchPtColor(edge, ptIndex, nRed, nGreen, nBlue, nAlpha);
    }

    public void setPatchPtColor(int edge, int ptIndex, byte nRed, byte nGreen, byte nBlue) {
        pjModel.setPatchPtColor(edge, ptIndex, nRed, nGreen, nBlue);
    }

    public void setPatchPtColor(int edge, int ptIndex, byte nRed, byte nGreen, byte nBlue, byte nAlpha, String target) {
        pjModel
                .setPatchPtColor(edge, ptIndex, nRed, nGreen, nBlue, nAlpha, target);
    }

    /**
     * Same narrowing as above, for the overload without a target.
     */
    public void setPatchPtColor(int edge, int ptIndex, int nRed, int nGreen, int nBlue, int nAlpha) {
        pjModel.setPatchPtColor(edge, ptIndex, (byte) nRed, (byte) nGreen, (byte) nBlue, (byte) nAlpha);
    }

    /**
     * Narrows red, green and blue the same way; no alpha is supplied, and pjModel's five-argument
     * overload is used.
     */
    public void setPatchPtColor(int edge, int ptIndex, int nRed, int nGreen, int nBlue) {
        pjModel.setPatchPtColor(edge, ptIndex, (byte) nRed, (byte) nGreen, (byte) nBlue);
    }

    public void setPatchAreaUV(int nPatchIndex, int x, int y, int z, float u0, float v0, float u1, float v1, String sTarget) {
        pjModel.setPatchAreaUV(nPatchIndex, x, y, z, u0, v0, u1, v1, sTarget);
    }

    /**
     * Without sTarget the call goes to pjModel's eight-argument overload rather than passing a
     * default target.
     */
    public void setPatchAreaUV(int nPatchIndex, int x, int y, int z, float u0, float v0, float u1, float v1) {
        pjModel.setPatchAreaUV(nPatchIndex, x, y, z, u0, v0, u1, v1);
    }

    public float getDxAnimationLength(int nIndex) {
        return pjModel.getDxAnimationLength(nIndex);
    }

    public float getDxAnimationLength() {
        return pjModel.getDxAnimationLength(-1);
    }

    public void setPatchPtUV(int edge, int ptIndex, float u, float v, String sTarget) {
        pjModel.setPatchPtUV(edge, ptIndex, u, v, sTarget);
    }

    public void setPatchPtUV(int edge, int ptIndex, float u, float v) {
        pjModel.setPatchPtUV(edge, ptIndex, u, v);
    }

    public void setScale(float xMagnification, float yMagnification, float zMagnification) {
        pjModel.setScale(xMagnification, yMagnification, zMagnification);
    }

    /**
     * Uniform scale: setScale(2f) forwards (2f, 2f, 2f).
     */
    public void setScale(float scale) {
        pjModel.setScale(scale, scale, scale);
    }

    public void setSurfaceShader(WTSurfaceShader material, String target, int tile) {
        // The interface parameter is cast to pWTSurfaceShader to reach its pjSurfaceShader; any
        // other WTSurfaceShader implementation throws ClassCastException here, and a null material
        // throws NullPointerException at the field access. The two overloads below follow the same
        // rule.
        pWTSurfaceShader mat = (pWTSurfaceShader) material;
        pjModel.setSurfaceShader(mat.pjSurfaceShader, target, tile);
    }

    public void setSurfaceShader(WTSurfaceShader material, String target) {
        pWTSurfaceShader mat = (pWTSurfaceShader) material;
        pjModel.setSurfaceShader(mat.pjSurfaceShader, target);
    }

    public void setSurfaceShader(WTSurfaceShader material) {
        pWTSurfaceShader mat = (pWTSurfaceShader) material;
        pjModel.setSurfaceShader(mat.pjSurfaceShader);
    }

    /**
     * Full form; every shorter playDxAnimation overload below calls pjModel with all five
     * arguments, filling in the omitted ones.
     */
    public void playDxAnimation(float start, float stop, boolean hold, boolean reset, int nIndex) {
        pjModel.playDxAnimation(start, stop, hold, reset, nIndex);
    }

    public void playDxAnimation(float start, float stop, boolean hold, boolean reset) {
        pjModel.playDxAnimation(start, stop, hold, reset, -1);
    }

    /**
     * Only reset is defaulted here, to false, while hold is kept from the caller.
     */
    public void playDxAnimation(float start, float stop, boolean hold) {
        pjModel.playDxAnimation(start, stop, hold, false, -1);
    }

    /**
     * With only a range given, hold defaults to true and reset to false.
     */
    public void playDxAnimation(float start, float stop) {
        pjModel.playDxAnimation(start, stop, true, false, -1);
    }

    /**
     * Stop defaults to -1f: playDxAnimation(2f) forwards (2f, -1f, true, false, -1).
     */
    public void playDxAnimation(float start) {
        pjModel.playDxAnimation(start, -1f, true, false, -1);
    }

    /**
     * Start defaults to 0f as well, giving (0f, -1f, true, false, -1).
     */
    public void playDxAnimation() {
        pjModel.playDxAnimation(0f, -1f, true, false, -1);
    }

    public void setPatchTileSurfaceShader(int patchIndex, int tileIndex, WTSurfaceShader material, String sTarget) {
        // Same cast as setSurfaceShader: a material that is not a pWTSurfaceShader fails here.
        pWTSurfaceShader mat = (pWTSurfaceShader) material;
        pjModel.setPatchTileSurfaceShader(patchIndex, tileIndex, mat.pjSurfaceShader, sTarget);
    }

    public void setPatchTileSurfaceShader(int patchIndex, int tileIndex, WTSurfaceShader material) {
        pWTSurfaceShader mat = (pWTSurfaceShader) material;
        pjModel.setPatchTileSurfaceShader(patchIndex, tileIndex, mat.pjSurfaceShader);
    }

    public void setLightMask(int lightMask) {
        pjModel.setLightMask(lightMask);
    }

    public int getLightMask() {
        return pjModel.getLightMask();
    }

    public void setPatchPtNormal(int edge, int ptIndex, float x, float y, float z, int option) {
        pjModel.setPatchPtNormal(edge, ptIndex, x, y, z, option);
    }

    public void setPatchPtNormal(int edge, int ptIndex, float x, float y, float z) {
        pjModel.setPatchPtNormal(edge, ptIndex, x, y, z);
    }

    public void setTexture(WTBitmap bitmap, String target) {
        // The bitmap must be a pWTBitmap so its pjBit can be handed on; other implementations
        // throw ClassCastException and null throws NullPointerException at bmp.pjBit.
        pWTBitmap bmp = (pWTBitmap) bitmap;
        pjModel.setTexture(bmp.pjBit, target);
    }

    public void setTexture(WTBitmap bitmap) {
        pWTBitmap bmp = (pWTBitmap) bitmap;
        pjModel.setTexture(bmp.pjBit);
    }

    public void setPatchTileTexture(int nPatchIndex, int nTileIndex, WTBitmap bitmap, String sTarget) {
        // Same pWTBitmap requirement as setTexture.
        pWTBitmap bmp = (pWTBitmap) bitmap;
        pjModel.setPatchTileTexture(nPatchIndex, nTileIndex, bmp.pjBit, sTarget);
    }

    public void setPatchTileTexture(int nPatchIndex, int nTileIndex, WTBitmap bitmap) {
        pWTBitmap bmp = (pWTBitmap) bitmap;
        pjModel.setPatchTileTexture(nPatchIndex, nTileIndex, bmp.pjBit);
    }

    public void setScaleTare() {
        pjModel.setScaleTare();
    }

    public void setTexture(WTBitmap bitmap, String target, int tile) {
        pWTBitmap bmp = (pWTBitmap) bitmap;
        pjModel.setTexture(bmp.pjBit, target, tile);
    }

    /**
     * Each setPatchHeightWithString overload forwards to pjModel's overload of the same arity; no
     * defaults are filled in here.
     */
    public void setPatchHeightWithString(String target, int edge, int ptIndex, int slot, int height) {
        pjModel.setPatchHeightWithString(target, edge, ptIndex, slot, height);
    }

    public void setPatchHeightWithString(String target, int edge, int ptIndex, int slot) {
        pjModel.setPatchHeightWithString(target, edge, ptIndex, slot);
    }

    public void setPatchHeightWithString(String target, int edge, int ptIndex) {
        pjModel.setPatchHeightWithString(target, edge, ptIndex);
    }

    public void setPatchHeightWithString(String target, int edge) {
        pjModel.setPatchHeightWithString(target, edge);
    }

    public void setPatchHeightWithString(String target) {
        pjModel.setPatchHeightWithString(target);
    }

    public void setAbsoluteScale(float xMagnification, float yMagnification, float zMagnification) {
        pjModel.setAbsoluteScale(xMagnification, yMagnification, zMagnification);
    }

    /**
     * Uniform absolute scale, the same value on each axis as in setScale(float).
     */
    public void setAbsoluteScale(float scale) {
        pjModel.setAbsoluteScale(scale, scale, scale);
    }

    public void setTextureRect(String sTarget, float left, float top, float right, float bottom) {
        pjModel.setTextureRect(sTarget, left, top, right, bottom);
    }

    /**
     * Passes the model to pWTObject, which keeps it as pjObject, and also stores the reference
     * here under its JWTModel type so the model methods need no cast.
     */
    protected pWTModel(JWTModel pjModelIn) {
        super(pjModelIn);
        pjModel = pjModelIn;
    }

    public void removeTexture(String target) {
        pjModel.removeTexture(target);
    }

    public void setColor(int nRed, int nGreen, int nBlue, String target) {
        pjModel.setColor(nRed, nGreen, nBlue, target);
    }

    public void setColor(int nRed, int nGreen, int nBlue) {
        pjModel.setColor(nRed, nGreen, nBlue);
    }

    public WTVector3D getVertex(int x, String sTarget) {
        // Wraps the returned vector in a new pWTVector3D on every call, so two calls give distinct
        // wrapper objects even for the same vertex index.
        return new pWTVector3D(pjModel.getVertex(x, sTarget));
    }

    public WTVector3D getVertex(int x) {
        return new pWTVector3D(pjModel.getVertex(x));
    }

    public void removeTexture() {
        pjModel.removeTexture();
    }

    public void setPatchTileColor(int nPatchIndex, int nTileIndex, int nRed, int nGreen, int nBlue, int nAlpha,
            String sTarget) {
        // Channels are narrowed to byte as in the int setPatchPtColor overloads, so a channel of
        // 256 arrives as 0.
        pjModel
                .setPatchTileColor(nPatchIndex, nTileIndex, (byte) nRed, (byte) nGreen, (byte) nBlue, (byte) nAlpha, sTarget);
    }

    /**
     * Byte overloads forward without conversion; the int and byte variants differ only in whether
     * the cast happens here.
     */
    public void setPatchTileColor(int nPatchIndex, int nTileIndex, byte nRed, byte nGreen, byte nBlue, byte nAlpha) {
        pjModel.setPatchTileColor(nPatchIndex, nTileIndex, nRed, nGreen, nBlue, nAlpha);
    }

    public void setPatchTileColor(int nPatchIndex, int nTileIndex, byte nRed, byte nGreen, byte nBlue) {
        pjModel.setPatchTileColor(nPatchIndex, nTileIndex, nRed, nGreen, nBlue);
    }

    public void removePatchAreaTexture(int patch, int x, int y, int width, String target) {
        pjModel.removePatchAreaTexture(patch, x, y, width, target);
    }

    public void removePatchAreaTexture(int patch, int x, int y, int width) {
        pjModel.removePatchAreaTexture(patch, x, y, width);
    }

    /**
     * Opacity is forwarded as an int with no clamping here.
     */
    public void setOpacity(int opacity, String target) {
        pjModel.setOpacity(opacity, target);
    }

    public void setOpacity(int opacity) {
        pjModel.setOpacity(opacity);
    }

    public void setPatchTileColor(int nPatchIndex, int nTileIndex, byte nRed, byte nGreen, byte nBlue, byte nAlpha,
            String sTarget) {
        pjModel.setPatchTileColor(nPatchIndex, nTileIndex, nRed, nGreen, nBlue, nAlpha, sTarget);
    }

    /**
     * Narrowing as above; overload resolution picks this int form when the caller passes ints.
     */
    public void setPatchTileColor(int nPatchIndex, int nTileIndex, int nRed, int nGreen, int nBlue, int nAlpha) {
        pjModel.setPatchTileColor(nPatchIndex, nTileIndex, (byte) nRed, (byte) nGreen, (byte) nBlue, (byte) nAlpha);
    }

    public void setPatchTileColor(int nPatchIndex, int nTileIndex, int nRed, int nGreen, int nBlue) {
        pjModel.setPatchTileColor(nPatchIndex, nTileIndex, (byte) nRed, (byte) nGreen, (byte) nBlue);
    }

    public void setPatchTileUV(int nPatchIndex, int nTileIndex, float u0, float v0, float u1, float v1, float u2, float v2,
            float u3, float v3, String sTarget) {
        // Takes four u,v pairs, numbered 0 to 3, passed through in order after the patch and tile
        // indices.
        pjModel.setPatchTileUV(nPatchIndex, nTileIndex, u0, v0, u1, v1, u2, v2, u3, v3, sTarget);
    }

    public void setPatchTileUV(int nPatchIndex, int nTileIndex, float u0, float v0, float u1, float v1, float u2, float v2,
            float u3, float v3) {
        pjModel.setPatchTileUV(nPatchIndex, nTileIndex, u0, v0, u1, v1, u2, v2, u3, v3);
    }

    /**
     * slotIndex is forwarded as given; the overload without it calls pjModel's own five-argument
     * form.
     */
    public void setPatchPtPos(int edge, int ptIndex, float x, float y, float z, int slotIndex) {
        pjModel.setPatchPtPos(edge, ptIndex, x, y, z, slotIndex);
    }

    public void setPatchPtPos(int edge, int ptIndex, float x, float y, float z) {
        pjModel.setPatchPtPos(edge, ptIndex, x, y, z);
    }

    public boolean isDxAnimationPlaying(int nIndex) {
        return pjModel.isDxAnimationPlaying(nIndex);
    }

    public boolean isDxAnimationPlaying() {
        return pjModel.isDxAnimationPlaying(-1);
    }

    /**
     * Returns pjModel's int result unchanged, not a boolean.
     */
    public int hasDxAnimations() {
        return pjModel.hasDxAnimations();
    }

    /**
     * fOpacity is a float here, unlike the int opacity of setOpacity.
     */
    public void setMaterial(int nRed, int nGreen, int nBlue, float fOpacity, int nTile, int nParts, int nSpot) {
        pjModel.setMaterial(nRed, nGreen, nBlue, fOpacity, nTile, nParts, nSpot);
    }

    public void setPatchTileMaterial(int nPatchIndex, int nTileIndex, int nRed, int nGreen, int nBlue, float fOpacity,
            int nAmbient, int nDiffuse, int nSpecular, String sTarget) {
        // All ten arguments, including the three int lighting terms, go through unchanged.
        pjModel
                .setPatchTileMaterial(nPatchIndex, nTileIndex, nRed, nGreen, nBlue, fOpacity, nAmbient, nDiffuse, nSpecular,
                        sTarget);
    }

    public void setPatchTileMaterial(int nPatchIndex, int nTileIndex, int nRed, int nGreen, int nBlue, float fOpacity,
            int nAmbient, int nDiffuse, int nSpecular) {
        pjModel.setPatchTileMaterial(nPatchIndex, nTileIndex, nRed, nGreen, nBlue, fOpacity, nAmbient, nDiffuse, nSpecular);
    }

}
