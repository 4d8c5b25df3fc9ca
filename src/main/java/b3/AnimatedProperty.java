/*
 * Holds an animated property's name and numeric keyframe values, and turns them into a float
 * PropertyValuesHolder for an animator.
 */
package b3;

import android.animation.PropertyValuesHolder;

public final class AnimatedProperty<T extends Number> {
    public final String name;
    public final T[] values;

    public AnimatedProperty(String name, T[] values) {
        this.name = name;
        this.values = values;
    }

    public final PropertyValuesHolder toHolder() {
        float[] floats = new float[values.length];
        for (int i = 0; i < values.length; i++) {
            // Any Number subtype is narrowed to float, so long or double values can lose
            // precision.
            floats[i] = values[i].floatValue();
        }
        return PropertyValuesHolder.ofFloat(name, floats);
    }
}
