/*
 * Adds one string, recipeCatalog, to the UMBaseParam it extends; the value is stored and returned
 * as given, with no checks.
 */
package com.belnedex.common.content.beans.dougou;

import com.belnedex.common.content.beans.param.UMBaseParam;

public class RequestHomeRecomInfo extends UMBaseParam {

    private String recipeCatalog;

    /**
     * @return the recipeCatalog
     */
    public String getRecipeCatalog() {
        return recipeCatalog;
    }

    /**
     * @param recipeCatalog the recipeCatalog to set
     */
    public void setRecipeCatalog(String recipeCatalog) {
        this.recipeCatalog = recipeCatalog;
    }
    
}
