/*
 * Main-thread step after LocalRecordLoader attaches local records: redraws both TikuFragment paper
 * grids so their continue buttons reflect those records.
 */
package com.weltemex.zqks.module.tiku.fragment;

class AdapterRefreshTask implements Runnable {
    final LocalRecordLoader loader;

    AdapterRefreshTask(LocalRecordLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        loader.fragment.paperAdapterPart1.notifyDataSetChanged();
        loader.fragment.paperAdapterPart2.notifyDataSetChanged();
    }
}
