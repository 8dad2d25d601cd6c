package com.belnedex.common.content.beans.sensitive;

public class InfosEntity {
}
