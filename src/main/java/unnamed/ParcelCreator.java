/*
 * Implements one Parcelable.Creator that serves many parcelable types, chosen by the integer kind
 * given at construction. newArray and createFromParcel switch on the same kind numbers, so kind 0
 * yields NewtonCradleItem arrays and instances, and any kind outside 0 to 23 falls to the default
 * branch for dramerex.lp0. createFromParcel either delegates to a type's own CREATOR or
 * constructor, or reads fields itself in a fixed order that must match the order the writer used;
 * one mismatch shifts every later read. Kind 23 and the default branch read the SafeParcel layout,
 * where each field carries its own id and length.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableChar;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableLong;
import androidx.databinding.ObservableShort;
import androidx.media3.container.XmpData;
import androidx.media3.extractor.metadata.flac.PictureFrame;
import androidx.media3.extractor.metadata.flac.VorbisComment;
import androidx.media3.extractor.metadata.mp4.SmtaMetadataEntry;
import androidx.media3.extractor.metadata.scte35.PrivateCommand;
import androidx.media3.extractor.metadata.scte35.SpliceInsertCommand;
import androidx.media3.extractor.metadata.scte35.SpliceScheduleCommand;
import androidx.media3.extractor.metadata.scte35.TimeSignalCommand;

import com.android.customization.picker.data.config.WidgetConfig;
import com.android.wallpaper.util.WallpaperColorWrap;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.jaredrummler.android.processes.models.ProcFile;
import com.jaredrummler.android.processes.models.Stat;
import com.jaredrummler.android.processes.models.Statm;
import com.jaredrummler.android.processes.models.Status;
import com.liveeffectlib.newtoncradle.NewtonCradleItem;
import com.liveeffectlib.particle.PictureParticleItem;
import com.liveeffectlib.rgbLight.RGBLightItem;
import com.liveeffectlib.wallpaper.WallpaperItem;

public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Fixed selector for both methods; the two switches must map each number to the same type, or
     * the arrays and the instances would disagree.
     */
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns an empty typed array of length i; a negative i throws NegativeArraySizeException
        // from the array creation.
        switch (this.kind) {
            case 0:
                return new NewtonCradleItem[i];
            case 1:
                return new  ObservableBoolean[i];
            case 2:
                return new ObservableChar[i];
            case 3:
                return new ObservableFloat[i];
            case 4:
                return new ObservableLong[i];
            case 5:
                return new ObservableShort[i];
            case 6:
                return new PictureFrame[i];
            case 7:
                return new PictureParticleItem[i];
            case 8:
                return new PrivateCommand[i];
            case 9:
                return new ProcFile[i];
            case 10:
                return new RGBLightItem[i];
            case 11:
                return new SmtaMetadataEntry[i];
            case 12:
                return new SpliceInsertCommand[i];
            case 13:
                return new SpliceScheduleCommand[i];
            case 14:
                return new Stat[i];
            case 15:
                return new Statm[i];
            case 16:
                return new Status[i];
            case 17:
                return new TimeSignalCommand[i];
            case 18:
                return new VorbisComment[i];
            case 19:
                return new WallpaperColorWrap[i];
            case 20:
                return new WallpaperItem[i];
            case 21:
                return new WidgetConfig[i];
            case 22:
                return new XmpData[i];
            case 23:
                return new dramerex.ea2[i];
            // Any kind not listed, negatives included, gets an lp0 array, matching the default
            // branch of createFromParcel.
            default:
                return new dramerex.lp0[i];
        }
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 0:
                // The constructor consumes the leading part of the parcel first; the three reads
                // after it must follow in this order: a byte as enabled, a float speed, then an
                // int count.
                NewtonCradleItem cradleItem = new NewtonCradleItem(parcel);
                cradleItem.enabled = parcel.readByte() != 0;
                cradleItem.speed = parcel.readFloat();
                cradleItem.count = parcel.readInt();
                return cradleItem;
            case 1:
                // Only an int of exactly 1 gives true; 0, 2 and -1 all give false.
                boolean readInt = parcel.readInt() == 1;
                ObservableBoolean observableBoolean = new  ObservableBoolean();
                observableBoolean.set(readInt);
                return observableBoolean;
            case 2:
                // The cast keeps the low 16 bits, so 65 becomes 'A' and 65601 also becomes 'A'.
                char readInt2 = (char) parcel.readInt();
                ObservableChar observableChar = new ObservableChar();
                observableChar.set(readInt2);
                return observableChar;
            case 3:
                float readFloat = parcel.readFloat();
                ObservableFloat observableFloat = new ObservableFloat();
                observableFloat.set(readFloat);
                return observableFloat;
            case 4:
                long readLong = parcel.readLong();
                ObservableLong observableLong = new ObservableLong();
                observableLong.set(readLong);
                return observableLong;
            case 5:
                // Narrowing keeps the low 16 bits as a signed short: 65541 becomes 5 and 40000
                // becomes -25536.
                short readInt3 = (short) parcel.readInt();
                ObservableShort observableShort = new ObservableShort();
                observableShort.set(readInt3);
                return observableShort;
            case 6:
                // Kinds 6, 8, 11, 12, 13, 17, 18 and 22, and kinds 9, 14, 15 and 16, hand the
                // parcel to the type's own CREATOR, which decides the read order.
                return PictureFrame.CREATOR.createFromParcel(parcel);
            case 7:
                // fade is first reset to false and then replaced by the fourth value read after
                // the constructor's own reads; the order is count, rotate byte, speed, fade byte,
                // minSize, maxSize, picturePath.
                PictureParticleItem pictureParticleItem = new PictureParticleItem(parcel);
                pictureParticleItem.fade = false;
                pictureParticleItem.count = parcel.readInt();
                pictureParticleItem.rotate = parcel.readByte() != 0;
                pictureParticleItem.speed = parcel.readFloat();
                pictureParticleItem.fade = parcel.readByte() != 0;
                pictureParticleItem.minSize = parcel.readInt();
                pictureParticleItem.maxSize = parcel.readInt();
                pictureParticleItem.picturePath = parcel.readString();
                return pictureParticleItem;
            case 8:
                return PrivateCommand.CREATOR.createFromParcel(parcel);
            case 9:
                return ProcFile.CREATOR.createFromParcel(parcel);
            case 10:
                RGBLightItem rgbLightItem = new RGBLightItem(parcel);
                // These defaults are set before reading, and each is overwritten by a parcel value
                // below once every read completes.
                rgbLightItem.topRadius = 30;
                rgbLightItem.bottomRadius = 30;
                rgbLightItem.borderWidth = 20;
                rgbLightItem.notchEnabled = false;
                rgbLightItem.notchTopWidth = 300;
                rgbLightItem.notchBottomWidth = 300;
                rgbLightItem.notchHeight = 100;
                rgbLightItem.notchTopRadius = 50;
                rgbLightItem.notchBottomRadius = 50;
                // Read order: mode, an int array of colors, speed, top and bottom radius, border
                // width, the notch flag byte, notch top and bottom widths, notch height, notch top
                // and bottom radii, then the enabled byte.
                rgbLightItem.mode = parcel.readInt();
                rgbLightItem.colors = parcel.createIntArray();
                rgbLightItem.speed = parcel.readInt();
                rgbLightItem.topRadius = parcel.readInt();
                rgbLightItem.bottomRadius = parcel.readInt();
                rgbLightItem.borderWidth = parcel.readInt();
                rgbLightItem.notchEnabled = parcel.readByte() != 0;
                rgbLightItem.notchTopWidth = parcel.readInt();
                rgbLightItem.notchBottomWidth = parcel.readInt();
                rgbLightItem.notchHeight = parcel.readInt();
                rgbLightItem.notchTopRadius = parcel.readInt();
                rgbLightItem.notchBottomRadius = parcel.readInt();
                rgbLightItem.enabled = parcel.readByte() != 0;
                return rgbLightItem;
            case 11:
                return SmtaMetadataEntry.CREATOR.createFromParcel(parcel);
            case 12:
                return SpliceInsertCommand.CREATOR.createFromParcel(parcel);
            case 13:
                return SpliceScheduleCommand.CREATOR.createFromParcel(parcel);
            case 14:
                return Stat.CREATOR.createFromParcel(parcel);
            case 15:
                return Statm.CREATOR.createFromParcel(parcel);
            case 16:
                return Status.CREATOR.createFromParcel(parcel);
            case 17:
                return TimeSignalCommand.CREATOR.createFromParcel(parcel);
            case 18:
                return VorbisComment.CREATOR.createFromParcel(parcel);
            case 19:
                // WallpaperColorWrap reads itself through its parcel constructor, unlike the
                // observables above, which are built empty and then set.
                return new WallpaperColorWrap(parcel);
            case 20:
                // Built with the no-arg constructor and filled field by field: nineteen values in
                // this exact order, with each boolean stored as one byte and size, createTime and
                // updateTime as longs.
                WallpaperItem wallpaperItem = new WallpaperItem();
                wallpaperItem.name = parcel.readString();
                wallpaperItem.thumbnailUrl = parcel.readString();
                wallpaperItem.imageUrl = parcel.readString();
                wallpaperItem.isLocal = parcel.readByte() != 0;
                wallpaperItem.tags = parcel.createStringArray();
                wallpaperItem.categories = parcel.createStringArray();
                wallpaperItem.description = parcel.readString();
                wallpaperItem.size = parcel.readLong();
                wallpaperItem.width = parcel.readInt();
                wallpaperItem.height = parcel.readInt();
                wallpaperItem.type = parcel.readInt();
                wallpaperItem.downloads = parcel.readInt();
                wallpaperItem.packageName = parcel.readString();
                wallpaperItem.className = parcel.readString();
                wallpaperItem.videoUrl = parcel.readString();
                wallpaperItem.createTime = parcel.readLong();
                wallpaperItem.isNew = parcel.readByte() != 0;
                wallpaperItem.updateTime = parcel.readLong();
                wallpaperItem.isPremium = parcel.readByte() != 0;
                return wallpaperItem;
            case 21:
                // Touching the parcel first makes a null parcel fail with NullPointerException
                // before any value is read.
                parcel.getClass();
                String readString = parcel.readString();
                String readString2 = parcel.readString();
                String readString3 = parcel.readString();
                String readString4 = parcel.readString();
                int readInt4 = parcel.readInt();
                int readInt5 = parcel.readInt();
                int readInt6 = parcel.readInt();
                int readInt7 = parcel.readInt();
                // Four strings then four ints, passed to the constructor in the order they were
                // read.
                return new WidgetConfig(readString, readString2, readString3, readString4, readInt4, readInt5, readInt6, readInt7);
            case 22:
                return XmpData.CREATOR.createFromParcel(parcel);
            case 23:
                // validateObjectHeader reads the object's header and returns the position where
                // its data ends; the loop below stops there.
                int objectEnd = SafeParcelReader.validateObjectHeader(parcel);
                String str = null;
                String str2 = null;
                int i = 0;
                int i2 = 0;
                int i3 = 0;
                // Each pass reads one field header and dispatches on its id, so fields may arrive
                // in any order; a repeated id overwrites the earlier value and an absent one keeps
                // 0 or null.
                while (parcel.dataPosition() < objectEnd) {
                    int readHeader = SafeParcelReader.readHeader(parcel);
                    int fieldId = SafeParcelReader.getFieldId(readHeader);
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                if (fieldId != 4) {
                                    if (fieldId != 5) {
                                        // Ids other than 1 to 5 are skipped by their recorded
                                        // length, so data written with extra fields still parses.
                                        SafeParcelReader.skipUnknownField(parcel, readHeader);
                                    } else {
                                        i3 = SafeParcelReader.readInt(parcel, readHeader);
                                    }
                                } else {
                                    str2 = SafeParcelReader.createString(parcel, readHeader);
                                }
                            } else {
                                str = SafeParcelReader.createString(parcel, readHeader);
                            }
                        } else {
                            i2 = SafeParcelReader.readInt(parcel, readHeader);
                        }
                    } else {
                        i = SafeParcelReader.readInt(parcel, readHeader);
                    }
                }
                // Fails if reading did not stop exactly at objectEnd, so a header whose length
                // disagrees with its fields is rejected rather than returned.
                SafeParcelReader.ensureAtEnd(parcel, objectEnd);
                // Arguments follow field ids 1, 2, 5, 3 and 4: the three ints first, then the two
                // strings.
                return new dramerex.ea2(i, i2, i3, str, str2);
            default:
                // The same SafeParcel walk with two known fields: id 1 an int and id 2 a byte
                // array; any other id is skipped.
                int objectEnd2 = SafeParcelReader.validateObjectHeader(parcel);
                int i4 = 0;
                byte[] bArr = null;
                while (parcel.dataPosition() < objectEnd2) {
                    int readHeader2 = SafeParcelReader.readHeader(parcel);
                    int fieldId2 = SafeParcelReader.getFieldId(readHeader2);
                    if (fieldId2 != 1) {
                        if (fieldId2 != 2) {
                            SafeParcelReader.skipUnknownField(parcel, readHeader2);
                        } else {
                            bArr = SafeParcelReader.createByteArray(parcel, readHeader2);
                        }
                    } else {
                        i4 = SafeParcelReader.readInt(parcel, readHeader2);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, objectEnd2);
                // A missing field 2 leaves the byte array null, and a missing field 1 leaves the
                // int at 0.
                return new dramerex.lp0(i4, bArr);
        }
    }
}
