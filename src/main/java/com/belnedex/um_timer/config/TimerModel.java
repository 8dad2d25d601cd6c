package com.belnedex.um_timer.config;

import com.belnedex.um_timer.entity.TModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 计时模板: the presets of the vertical timer screen's grid, the same dishes and times the
 * timer table is seeded with (UMDatabaseHelper).
 */
public class TimerModel {

    public static final List<TModel> models = new ArrayList<TModel>();

    static {
        models.add(new TModel("鲜肉馄饨", 300));
        models.add(new TModel("爆大虾", 360));
        models.add(new TModel("干锅有机菜", 600));
        models.add(new TModel("麻婆豆腐", 1200));
        models.add(new TModel("煮鸡蛋", 300));
        models.add(new TModel("红烧肉", 1800));
        models.add(new TModel("煲粥", 1200));
        models.add(new TModel("烤热狗面包", 3000));
    }
}
