package com.belnedex.food_new.beans.response;

public class HaierPageInfoVo {
}
