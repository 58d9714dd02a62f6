/*
 * Adapters that index sections implement this; it redeclares SectionIndexer's section-to-position
 * lookup.
 */
package com.fz.hrt.adatper;

import android.widget.SectionIndexer;

public interface SelectorAdapter extends SectionIndexer {
	@Override
	public int getPositionForSection(int section);
}
