/* Stand-in for the private com.stark "more" SDK (not served): the about list's adapter. */
package com.stark.more.about;

import com.stark.more.entity.AboutItem;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class DefAboutItemAdapter extends StkProviderMultiAdapter<AboutItem> {
    /** The rows of data, headers and footers aside. */
    public int getRealDataCount() {
        return getData().size();
    }
}
