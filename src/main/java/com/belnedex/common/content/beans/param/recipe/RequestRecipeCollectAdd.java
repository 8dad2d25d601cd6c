/*
 * Request holder that adds three strings to UMBaseParam: a recipe id, a source and a catalog id.
 * It has only the implicit no-arg constructor, so all three start null and are filled through
 * setters.
 */
package com.belnedex.common.content.beans.param.recipe;

import com.belnedex.common.content.beans.param.UMBaseParam;

public class RequestRecipeCollectAdd extends UMBaseParam {
    private String recipeId;

    private String source;

    private String catalogId;

    public String getRecipeId() {
        return recipeId;
    }

    public void setRecipeId(String recipeId) {
        this.recipeId = recipeId;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getCatalogId() {
        return catalogId;
    }

    public void setCatalogId(String catalogId) {
        this.catalogId = catalogId;
    }
}
