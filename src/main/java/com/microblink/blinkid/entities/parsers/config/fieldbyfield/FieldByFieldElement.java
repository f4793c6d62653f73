/*
 * Describes one field to scan: its title and help text, given directly or as Android string
 * resource ids that are resolved through a Context on first use, the relative sizes of the scan
 * region and of the region shown, whether the field is optional, and the Parser that reads it. The
 * shown region falls back to the scan region until it is set, and each of the four region setters
 * rejects values outside (0, 1]. Instances are Parcelable, and the private Parcel constructor
 * reads fields in the same order writeToParcel writes them, with a flag byte ahead of each
 * nullable value.
 */
package com.microblink.blinkid.entities.parsers.config.fieldbyfield;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.blinkid.entities.parsers.Parser;

/**
 *		A single field to be scanned: its title and text, scan region and parser.
 */
public class FieldByFieldElement implements Parcelable {

	// the user visible definition
	private String title;
	private String text;
	private int titleResource;
	private int textResource;

	// guides
	private float scanRegionRelativeWidth = 0.9f;
	/**
	 * Relative sizes kept in (0, 1] by the setters; width defaults to 0.9 and height to 0.8.
	 */
	private float scanRegionRelativeHeight = 0.8f;
	/**
	 * Null means not set, so the shown getters return the matching scan region value instead.
	 */
	private Float shownScanRegionRelativeWidth = null;
	private Float shownScanRegionRelativeHeight = null;

	// used for scanning
	private boolean optional;
	private Parser parser;

	/**
	 * Leaves title and text null, so getTitle and getText resolve these resource ids on their
	 * first call.
	 */
	public FieldByFieldElement(int titleResource, int textResource, Parser<?> parser) {
		this.titleResource = titleResource;
		this.textResource = textResource;
		this.parser = parser;
	}

	/**
	 * Leaves both resource ids at 0; the getters return these strings without touching the Context
	 * while they are non-null.
	 */
	public FieldByFieldElement(String title, String text, Parser<?> parser) {
		this.title = title;
		this.text = text;
		this.parser = parser;
	}

	/**
	 * Passes the stashed element's parser to this element's parser through consumeResultFrom; this
	 * element's parser must be non-null.
	 */
	final void mergeResultFrom(FieldByFieldElement elementFromStash) {
		this.parser.consumeResultFrom(elementFromStash.parser);
	}

	public Parser<?> getParser() {
		return this.parser;
	}

	public float getScanRegionRelativeHeight() {
		return scanRegionRelativeHeight;
	}

	public float getScanRegionRelativeWidth() {
		return scanRegionRelativeWidth;
	}

	/**
	 * Example: with the shown height unset this returns the default 0.8; after
	 * setShownScanRegionRelativeHeight(0.5f) it returns 0.5.
	 */
	public float getShownScanRegionRelativeHeight() {
		return shownScanRegionRelativeHeight == null ? scanRegionRelativeHeight :
				shownScanRegionRelativeHeight;
	}

	public float getShownScanRegionRelativeWidth() {
		return shownScanRegionRelativeWidth == null ? scanRegionRelativeWidth :
				shownScanRegionRelativeWidth;
	}

	/**
	 * Resolves textResource once and caches the string in text, so a later setTextResource has no
	 * effect until setText(null) clears the cache.
	 */
	public String getText(final Context context) {
		if (this.text == null) {
			this.text = context.getString(this.textResource);
		}
		return text;
	}

	public int getTextResource() {
		return this.textResource;
	}

	/**
	 * Caches the same way as getText: the first call with a null title reads titleResource through
	 * the context, and later calls return the stored string.
	 */
	public String getTitle(final Context context) {
		if (this.title == null) {
			this.title = context.getString(this.titleResource);
		}
		return this.title;
	}

	public int getTitleResource() {
		return this.titleResource;
	}

	public boolean isOptional() {
		return optional;
	}

	public void setOptional(boolean optional) {
		this.optional = optional;
	}

	public void setParser(Parser<?> parser) {
		this.parser = parser;
	}

	/**
	 * Accepts only (0, 1]: 0, a negative value or 1.0001 throws, while 1.0 is stored.
	 */
	public void setScanRegionRelativeHeight(float scanRegionRelativeHeight) {
		if (scanRegionRelativeHeight <= 0 || scanRegionRelativeHeight > 1) {
			throw new IllegalArgumentException("Relative height must be from interval " +
					"<0.0, 1.0], argument value is: " + scanRegionRelativeHeight + "!");
		}
		this.scanRegionRelativeHeight = scanRegionRelativeHeight;
	}

	public void setScanRegionRelativeWidth(float scanRegionRelativeWidth) {
		if (scanRegionRelativeWidth <= 0 || scanRegionRelativeWidth > 1) {
			throw new IllegalArgumentException("Relative width must be from interval " +
					"<0.0, 1.0], argument value is: " + scanRegionRelativeWidth + "!");
		}
		this.scanRegionRelativeWidth = scanRegionRelativeWidth;
	}

	/**
	 * Uses the same range check as the scan region setters; once stored, this value replaces the
	 * fallback in getShownScanRegionRelativeHeight.
	 */
	public void setShownScanRegionRelativeHeight(float shownScanRegionRelativeHeight) {
		if (shownScanRegionRelativeHeight <= 0 || shownScanRegionRelativeHeight > 1) {
			throw new IllegalArgumentException("Relative height must be from interval " +
					"<0.0, 1.0], argument value is: " + shownScanRegionRelativeHeight + "!");
		}

		this.shownScanRegionRelativeHeight = shownScanRegionRelativeHeight;
	}

	public void setShownScanRegionRelativeWidth(float shownScanRegionRelativeWidth) {
		if (shownScanRegionRelativeWidth <= 0 || shownScanRegionRelativeWidth > 1) {
			throw new IllegalArgumentException("Relative width must be from interval " +
					"<0.0, 1.0], argument value is: " + shownScanRegionRelativeWidth + "!");
		}
		this.shownScanRegionRelativeWidth = shownScanRegionRelativeWidth;
	}

	public void setText(final String infoText) {
		this.text = infoText;
	}

	public void setTextResource(final int infoTextResource) {
		this.textResource = infoTextResource;
	}

	public void setTitle(final String titleText) {
		this.title = titleText;
	}

	public void setTitleResource(final int titleTextResource) {
		this.titleResource = titleTextResource;
	}

	@Override
	public String toString() {
		return this.title;
	}


	/**
	 * Reads the flag byte written before a nullable string; flag 1 means a string follows, and any
	 * other value yields null without reading further.
	 */
	private static String readOptionalString(Parcel in) {
		if (in.readByte() == 1) {
			return in.readString();
		}
		return null;
	}

	/**
	 * Flag 0 means null; any other flag value reads the float that follows it.
	 */
	private static Float readOptionalFloat(Parcel in) {
		if (in.readByte() == 0) {
			return null;
		} else {
			return in.readFloat();
		}
	}

	/**
	 * Rebuilds an element from bytes produced by writeToParcel, loading the parser with Parser's
	 * class loader.
	 */
	private FieldByFieldElement(Parcel source) {
		// order here must match the order from writeToParcel
		titleResource = source.readInt();
		textResource = source.readInt();
		parser = source.readParcelable(Parser.class.getClassLoader());
		title = readOptionalString(source);
		text = readOptionalString(source);
		optional = source.readByte() == 1;
		scanRegionRelativeWidth = source.readFloat();
		scanRegionRelativeHeight = source.readFloat();
		shownScanRegionRelativeHeight = readOptionalFloat(source);
		shownScanRegionRelativeWidth = readOptionalFloat(source);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// order here must match the order from FieldByFieldElement(Parcel)
		dest.writeInt(titleResource);
		dest.writeInt(textResource);
		// The parser is written as a Parcelable, so its own writeToParcel defines its bytes.
		dest.writeParcelable(parser, flags);
		// Each nullable value gets a 0 or 1 flag byte, so the reader knows whether a value
		// follows.
		if (title == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeString(title);
		}
		if (text == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeString(text);
		}
		dest.writeByte((byte) (optional ? 1 : 0));
		dest.writeFloat(scanRegionRelativeWidth);
		dest.writeFloat(scanRegionRelativeHeight);
		// Height is written before width here, which matches the reader's order for the shown
		// region.
		if (shownScanRegionRelativeHeight == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeFloat(shownScanRegionRelativeHeight);
		}
		if (shownScanRegionRelativeWidth == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeFloat(shownScanRegionRelativeWidth);
		}
	}

	/**
	 * Lets the Android framework rebuild single elements and arrays of them from a Parcel.
	 */
	public static final Creator<FieldByFieldElement> CREATOR = new Creator<FieldByFieldElement>() {

		@Override
		public FieldByFieldElement createFromParcel(Parcel source) {
			return new FieldByFieldElement(source);
		}

		@Override
		public FieldByFieldElement[] newArray(int size) {
			return new FieldByFieldElement[size];
		}
	};
}
