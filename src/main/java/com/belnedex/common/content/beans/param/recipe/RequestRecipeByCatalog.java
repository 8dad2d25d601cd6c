/*
 * Request holder that carries one recipe catalog string, set through either the one-argument
 * constructor or the setter.
 */
package com.belnedex.common.content.beans.param.recipe;

import com.belnedex.common.content.beans.param.UMBaseParam;

public class RequestRecipeByCatalog extends UMBaseParam {

    /**
     * Leaves recipeCatalog null for filling later through setRecipeCatalog.
     */
    public RequestRecipeByCatalog(){}
    public RequestRecipeByCatalog(String recipeCatalog  ) {
        this.recipeCatalog = recipeCatalog;
    }
    private String recipeCatalog;

    public String getRecipeCatalog() {
        return recipeCatalog;
    }

    public void setRecipeCatalog(String recipeCatalog) {
        this.recipeCatalog = recipeCatalog;
    }
}
