/*
 * STAND-IN for ML Kit text recognition: see TextRecognition.java beside this file.
 * Only the members the app calls, and the lines of a block.
 */
package com.google.mlkit.vision.text;

import java.util.List;

/** Recognised text: its blocks (paragraphs) in reading order, each made of lines. */
public class Text {
    private final String text;
    private final List<TextBlock> textBlocks;

    public Text(String text, List<TextBlock> textBlocks) {
        this.text = text;
        this.textBlocks = textBlocks;
    }

    /** Every block's text, one block a line. */
    public String getText() {
        return text;
    }

    public List<TextBlock> getTextBlocks() {
        return textBlocks;
    }

    /** A block of text: its lines, joined by "\n". */
    public static class TextBlock {
        private final String text;
        private final List<Line> lines;

        public TextBlock(String text, List<Line> lines) {
            this.text = text;
            this.lines = lines;
        }

        public String getText() {
            return text;
        }

        public List<Line> getLines() {
            return lines;
        }
    }

    /** One line: its words, joined by spaces. */
    public static class Line {
        private final String text;

        public Line(String text) {
            this.text = text;
        }

        public String getText() {
            return text;
        }
    }
}
