package com.belnedex.common.content.beans.param.recipe.user;

import com.belnedex.common.content.beans.param.UMBaseParam;

public class UserPreference extends UMBaseParam {
}
