package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.result.ActivityResult;
import androidx.media3.common.DrmInitData;
import androidx.media3.container.MdtaMetadataEntry;
import androidx.media3.container.Mp4LocationData;
import androidx.media3.container.Mp4TimestampData;
import androidx.media3.exoplayer.offline.DownloadRequest;
import androidx.media3.extractor.metadata.emsg.EventMessage;
import androidx.media3.extractor.metadata.icy.IcyHeaders;
import androidx.media3.extractor.metadata.id3.ApicFrame;
import androidx.media3.extractor.metadata.id3.ChapterFrame;
import androidx.media3.extractor.metadata.id3.GeobFrame;
import androidx.media3.extractor.metadata.id3.MlltFrame;
import androidx.media3.extractor.metadata.mp4.MotionPhotoMetadata;

import com.android.customization.model.decorator.IconMarkBean;
import com.android.customization.model.iconback.IconBackOption;
import com.android.customization.model.shadow.IconShadowOption;
import com.android.customization.model.shape.IconShapeOption;
import com.android.customization.picker.data.config.LauncherResetConfig;
import com.android.customization.picker.data.config.LayoutGravity;
import com.android.customization.picker.data.config.WidgetConfig;
import com.daasuu.mp4compose.FillModeCustomItem;
import com.example.search.model.HotWordInfo;
import com.gallery.imageselector.CropBitmapItem;
import com.gallery.imageselector.entry.Image;
import com.jaredrummler.android.processes.models.AndroidAppProcess;
import com.jaredrummler.android.processes.models.AndroidProcess;
import com.jaredrummler.android.processes.models.Cgroup;
import com.jaredrummler.android.processes.models.ControlGroup;
import com.liblauncher.compat.ComponentKey;
import com.liblauncher.freestyle.util.FreeStyleAppInfo;
import com.liveeffectlib.LiveEffectItem;
import com.liveeffectlib.rgbLight.BreathLightItem;

import java.util.ArrayList;

import pl.droidsonroids.gif.GifAnimationMetaData;

/**
 * One Creator shared by many types. The type code fixed at construction picks the class built and
 * the array allocated. Codes 0 to 28 are explicit, and any other value gives Mp4TimestampData.
 */
public final class ParcelableCreatorFactory implements Parcelable.Creator {
    public final int type;

    public ParcelableCreatorFactory(int i) {
        this.type = i;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Shared boolean scratch value, used only by cases 4 and 8. It starts false, and any
        // nonzero byte makes it true.
        boolean z = false;
        int i = this.type;
        switch (i) {
            case 0:
                return ActivityResult.CREATOR.createFromParcel(parcel);
            case 1:
                return AndroidAppProcess.CREATOR.createFromParcel(parcel);
            case 2:
                return AndroidProcess.CREATOR.createFromParcel(parcel);
            case 3:
                return ApicFrame.CREATOR.createFromParcel(parcel);
            case 4:
                // The defaults set here are all overwritten by the reads below. The read order
                // must match the writer: colors, width, brightness, duration, enabled byte.
                BreathLightItem breathLightItem = new BreathLightItem(parcel);
                breathLightItem.duration = 4000;
                breathLightItem.width = 32;
                breathLightItem.brightness = 0.8f;
                breathLightItem.colors = parcel.createIntArray();
                breathLightItem.width = parcel.readInt();
                breathLightItem.brightness = parcel.readFloat();
                breathLightItem.duration = parcel.readInt();
                if (parcel.readByte() != 0) {
                    z = true;
                }
                breathLightItem.enabled = z;
                return breathLightItem;
            case 5:
                return Cgroup.CREATOR.createFromParcel(parcel);
            case 6:
                return ChapterFrame.CREATOR.createFromParcel(parcel);
            case 7:
                return ControlGroup.CREATOR.createFromParcel(parcel);
            case 8:
                // Read order: source path, crop path, cropped byte, uri. The null loader means the
                // default loader, which is enough for the framework Uri class.
                CropBitmapItem cropBitmapItem = new CropBitmapItem();
                cropBitmapItem.sourcePath = parcel.readString();
                cropBitmapItem.cropPath = parcel.readString();
                if (parcel.readByte() != 0) {
                    z = true;
                }
                cropBitmapItem.cropped = z;
                cropBitmapItem.uri = (Uri) parcel.readParcelable(null);
                return cropBitmapItem;
            case 9:
                return DownloadRequest.CREATOR.createFromParcel(parcel);
            case 10:
                return DrmInitData.CREATOR.createFromParcel(parcel);
            case 11:
                return EventMessage.CREATOR.createFromParcel(parcel);
            case 12:
                return new FillModeCustomItem(parcel);
            case 13:
                FreeStyleAppInfo freeStyleAppInfo = new FreeStyleAppInfo();
                // The -1 default is replaced at once, because the parcel always supplies the
                // position.
                freeStyleAppInfo.position = -1;
                freeStyleAppInfo.position = parcel.readInt();
                // Read with ComponentKey's own class loader because it is an app class.
                freeStyleAppInfo.componentKey = (ComponentKey) parcel.readParcelable(ComponentKey.class.getClassLoader());
                return freeStyleAppInfo;
            case 14:
                return GeobFrame.CREATOR.createFromParcel(parcel);
            case 15:
                return GifAnimationMetaData.CREATOR.createFromParcel(parcel);
            case 16:
                // Nine strings are read in this exact order, so the writer must use the same
                // order.
                HotWordInfo hotWordInfo = new HotWordInfo();
                hotWordInfo.word = parcel.readString();
                hotWordInfo.url = parcel.readString();
                hotWordInfo.iconUrl = parcel.readString();
                hotWordInfo.tag = parcel.readString();
                hotWordInfo.source = parcel.readString();
                hotWordInfo.category = parcel.readString();
                hotWordInfo.description = parcel.readString();
                hotWordInfo.extra = parcel.readString();
                hotWordInfo.reportUrl = parcel.readString();
                return hotWordInfo;
            case 17:
                return new IconBackOption(parcel);
            case 18:
                return new IconMarkBean(parcel);
            case 19:
                return new IconShadowOption(parcel);
            case 20:
                return new IconShapeOption(parcel);
            case 21:
                return IcyHeaders.CREATOR.createFromParcel(parcel);
            case 22:
                // Order: path, time as a long, name, size as a long.
                Image image = new Image();
                image.path = parcel.readString();
                image.time = parcel.readLong();
                image.name = parcel.readString();
                image.size = parcel.readLong();
                return image;
            case 23:
                parcel.getClass();
                // The count comes first. A negative count makes the ArrayList constructor throw
                // IllegalArgumentException before the loop runs.
                int readInt = parcel.readInt();
                ArrayList arrayList = new ArrayList(readInt);
                for (int i2 = 0; i2 != readInt; i2++) {
                    arrayList.add(WidgetConfig.CREATOR.createFromParcel(parcel));
                }
                // Arguments are evaluated left to right: gravity name, then a flag int where
                // nonzero means true, then an int and a long. An unknown or null gravity name
                // makes valueOf throw.
                return new LauncherResetConfig(arrayList, LayoutGravity.valueOf(parcel.readString()), parcel.readInt() != 0, parcel.readInt(), parcel.readLong());
            case 24:
                return new LiveEffectItem(parcel);
            case 25:
                return MdtaMetadataEntry.CREATOR.createFromParcel(parcel);
            case 26:
                return MlltFrame.CREATOR.createFromParcel(parcel);
            case 27:
                return MotionPhotoMetadata.CREATOR.createFromParcel(parcel);
            case 28:
                return Mp4LocationData.CREATOR.createFromParcel(parcel);
            // Codes outside 0 to 28, including negatives, all land here.
            default:
                return Mp4TimestampData.CREATOR.createFromParcel(parcel);
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Type codes must map to the same classes as in createFromParcel.
        switch (this.type) {
            case 0:
                return new ActivityResult[i];
            case 1:
                return new AndroidAppProcess[i];
            case 2:
                return new AndroidProcess[i];
            case 3:
                return new ApicFrame[i];
            case 4:
                return new BreathLightItem[i];
            case 5:
                return new Cgroup[i];
            case 6:
                return new ChapterFrame[i];
            case 7:
                return new ControlGroup[i];
            case 8:
                return new CropBitmapItem[i];
            case 9:
                return new DownloadRequest[i];
            case 10:
                return new DrmInitData[i];
            case 11:
                return new EventMessage[i];
            case 12:
                return new FillModeCustomItem[i];
            case 13:
                return new FreeStyleAppInfo[i];
            case 14:
                return new GeobFrame[i];
            case 15:
                return new GifAnimationMetaData[i];
            case 16:
                return new HotWordInfo[i];
            case 17:
                return new IconBackOption[i];
            case 18:
                return new IconMarkBean[i];
            case 19:
                return new IconShadowOption[i];
            case 20:
                return new IconShapeOption[i];
            case 21:
                return new IcyHeaders[i];
            case 22:
                return new Image[i];
            case 23:
                return new LauncherResetConfig[i];
            case 24:
                return new LiveEffectItem[i];
            case 25:
                return new MdtaMetadataEntry[i];
            case 26:
                return new MlltFrame[i];
            case 27:
                return new MotionPhotoMetadata[i];
            case 28:
                return new Mp4LocationData[i];
            default:
                return new Mp4TimestampData[i];
        }
    }
}
