package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import parcelio.ParcelReader;

public final class AdIdInfoCreator implements Parcelable.Creator {
	public AdIdInfoCreator() {
	}

	@Override
	public final Object createFromParcel(Parcel parcel) {
		int end = ParcelReader.validateHeader(parcel);
		String string = null;
		boolean firstFlag = false;
		boolean secondFlag = false;
		int firstInt = 0;
		int secondInt = 0;
		while (parcel.dataPosition() < end) {
			int header = parcel.readInt();
			char fieldId = (char) header;
			if (fieldId != '\u0002') {
				if (fieldId != '\u0003') {
					if (fieldId != '\u0004') {
						if (fieldId != '\u0005') {
							if (fieldId != '\u0006') {
								ParcelReader.skipField(parcel, header);
								continue;
							}
							secondFlag = ParcelReader.readBoolean(parcel, header);
							continue;
						}
						firstFlag = ParcelReader.readBoolean(parcel, header);
						continue;
					}
					secondInt = ParcelReader.readInt(parcel, header);
					continue;
				}
				firstInt = ParcelReader.readInt(parcel, header);
				continue;
			}
			string = ParcelReader.readString(parcel, header);
		}
		ParcelReader.ensureAtEnd(parcel, end);
		return new AdIdInfo(string, firstInt, secondInt, firstFlag, secondFlag);
	}

	@Override
	public final Object[] newArray(int size) {
		return new AdIdInfo[size];
	}
}
