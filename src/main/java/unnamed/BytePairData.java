/*
 * Serializes two integer fields as exactly two bytes through the Externalizable hooks, reading
 * them back in the order they were written.
 */
package unnamed;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

public final class BytePairData implements Externalizable
{
    public int firstByte;
    public int secondByte;

    public BytePairData() {}

    @Override
    public void readExternal(ObjectInput input)
            throws IOException
    {
        // readByte sign-extends, so a stored 200 comes back as -56; only values from -128 to 127
        // come back unchanged.
        this.firstByte = input.readByte();
        this.secondByte = input.readByte();
    }

    @Override
    public void writeExternal(ObjectOutput output)
            throws IOException
    {
        output.writeByte(this.firstByte);
        output.writeByte(this.secondByte);
    }
}
