/*
 * Holds the automatic strategy config as two lists of blocks, each block carrying its panes and
 * each pane its sizings, so data goes from Layout to Block to Pane to Sizing. It is a plain
 * holder: fields are set and read only through accessors, with no checks or copying.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * 自动策略配置：头部策略块（策略表）与尾部策略块（按文件地址）。
 */
public class Layout {

    /**
     * Null until setHeaderBlocks runs; the getter returns this same list, so a caller's edits
     * change the config.
     */
    private ArrayList<Block> headerBlocks;

    /**
     * Null until setFooterBlocks runs, like headerBlocks.
     */
    private ArrayList<Block> footerBlocks;

    public ArrayList<Block> getHeaderBlocks() {
        return headerBlocks;
    }

    public void setHeaderBlocks(ArrayList<Block> headerBlocks) {
        this.headerBlocks = headerBlocks;
    }

    public ArrayList<Block> getFooterBlocks() {
        return footerBlocks;
    }

    public void setFooterBlocks(ArrayList<Block> footerBlocks) {
        this.footerBlocks = footerBlocks;
    }

    /** 一个策略：id（title）、广告位类型（weight）、策略表（panes）、策略文件地址（footer）。 */
    public static class Block {

        private String title;

        /**
         * Stays 0 when never set, since int fields default to zero.
         */
        private int weight;

        /**
         * Null until set, so readers must handle a block with no table.
         */
        private ArrayList<Pane> panes;

        private String footer;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getWeight() {
            return weight;
        }

        public void setWeight(int weight) {
            this.weight = weight;
        }

        public ArrayList<Pane> getPanes() {
            return panes;
        }

        public void setPanes(ArrayList<Pane> panes) {
            this.panes = panes;
        }

        public String getFooter() {
            return footer;
        }

        public void setFooter(String footer) {
            this.footer = footer;
        }
    }

    /** 策略表：横坐标（rows）、出价区间上限（columns）/下限（priority）、明细（sizings）、广告平台（labels）。 */
    public static class Pane {

        private int rows;

        /**
         * Upper and lower bid bounds are separate ints, so a pane with neither set has both at 0.
         */
        private int columns;

        private int priority;

        private ArrayList<Sizing> sizings;

        /**
         * Stored as given, as a List rather than the ArrayList the other collections use.
         */
        private List<String> labels;

        public int getRows() {
            return rows;
        }

        public void setRows(int rows) {
            this.rows = rows;
        }

        public int getColumns() {
            return columns;
        }

        public void setColumns(int columns) {
            this.columns = columns;
        }

        public int getPriority() {
            return priority;
        }

        public void setPriority(int priority) {
            this.priority = priority;
        }

        public ArrayList<Sizing> getSizings() {
            return sizings;
        }

        public void setSizings(ArrayList<Sizing> sizings) {
            this.sizings = sizings;
        }

        public List<String> getLabels() {
            return labels;
        }

        public void setLabels(List<String> labels) {
            this.labels = labels;
        }
    }

    /** 策略明细：eCPM 差距上限（height）/下限（width）、纵坐标（depth）、概率（ratio）。 */
    public static class Sizing {

        private int height;

        /**
         * Like height, width defaults to 0, so an unset gap range runs from 0 to 0.
         */
        private int width;

        private int depth;

        /**
         * A double, unlike the int bounds, so it can hold fractional probabilities such as 0.25.
         */
        private double ratio;

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public int getDepth() {
            return depth;
        }

        public void setDepth(int depth) {
            this.depth = depth;
        }

        public void setRatio(double ratio) {
            this.ratio = ratio;
        }
    }
}
