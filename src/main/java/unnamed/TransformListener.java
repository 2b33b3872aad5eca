/*
 * Receives alpha, scale and rotation values, each through its own setter.
 */
package unnamed;

public interface TransformListener {
    void setAlpha(float alpha);
    void setScale(float scale);
    void setRotation(float rotation);
}
