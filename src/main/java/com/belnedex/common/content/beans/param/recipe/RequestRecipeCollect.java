/*
 * Request holder that names a recipe id and a catalog id. It is built either empty and filled
 * through setters, or in one step through the two-argument constructor.
 */
package com.belnedex.common.content.beans.param.recipe;

import com.belnedex.common.content.beans.param.UMBaseParam;

public class RequestRecipeCollect extends UMBaseParam {

    public RequestRecipeCollect() {
    }

    /**
     * The recipe id comes first, then the catalog id. Both are strings, so swapping them still
     * compiles.
     */
    public RequestRecipeCollect(String recipeId, String catalogId) {
        this.recipeId = recipeId;
        this.catalogId = catalogId;
    }

    private String recipeId;

    private String catalogId;

    public String getRecipeId() {
        return recipeId;
    }

    public void setRecipeId(String recipeId) {
        this.recipeId = recipeId;
    }

    public String getCatalogId() {
        return catalogId;
    }

    public void setCatalogId(String catalogId) {
        this.catalogId = catalogId;
    }
}
