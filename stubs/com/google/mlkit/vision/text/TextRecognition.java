/*
 * STAND-IN for ML Kit text recognition (com.google.mlkit:text-recognition), whose native recognizer
 * does not run on the JVM. The called classes only, under their real names. A recognizer hands the
 * image to Debian's tesseract command (packages tesseract-ocr and tesseract-ocr-eng, which
 * build/setup.sh installs; a command-line call, so it works on Arm and x86), reads its TSV output, and
 * builds the Text from it: one TextBlock for each paragraph tesseract finds (ML Kit's blocks are
 * paragraphs), with its lines, in reading order. The work runs on a background thread; the Task (a
 * real play-services Task) completes on the main thread, with the Text or with the failure (no
 * tesseract, an unreadable image).
 */
package com.google.mlkit.vision.text;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.mlkit.vision.common.InputImage;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/** Makes text recognizers. */
public final class TextRecognition {
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "text-recognition");
        thread.setDaemon(true);
        return thread;
    });

    private TextRecognition() {
    }

    public static TextRecognizer getClient(TextRecognizerOptionsInterface options) {
        // The options are ignored here, and every client runs tesseract's English model; the real
        // Latin recognizer reads other Latin-script languages as well.
        return TextRecognition::process;
    }

    private static Task<Text> process(InputImage image) {
        TaskCompletionSource<Text> result = new TaskCompletionSource<>();
        Handler main = new Handler(Looper.getMainLooper());
        Bitmap bitmap = image.getBitmapInternal();
        if (image.getRotationDegrees() != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(image.getRotationDegrees());
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        WORKER.execute(() -> {
            try {
                Text text = recognise(png.toByteArray());
                main.post(() -> result.setResult(text));
            } catch (Exception e) {
                main.post(() -> result.setException(e));
            }
        });
        return result.getTask();
    }

    /** Runs tesseract on the PNG and builds the Text from its TSV output. */
    private static Text recognise(byte[] png) throws IOException, InterruptedException {
        File input = File.createTempFile("recognise", ".png");
        try {
            Files.write(input.toPath(), png);
            ProcessBuilder builder = new ProcessBuilder("tesseract", input.getPath(), "stdout", "-l", "eng", "tsv");
            builder.environment().put("OMP_THREAD_LIMIT", "1");
            builder.redirectError(ProcessBuilder.Redirect.DISCARD);
            Process tesseract = builder.start();
            String tsv;
            try (InputStream out = tesseract.getInputStream()) {
                tsv = new String(out.readAllBytes(), StandardCharsets.UTF_8);
            }
            // A run longer than 60 seconds, or one that exits non-zero, fails the task with an
            // IOException; the real recognizer fails with an MlKitException.
            if (!tesseract.waitFor(60, TimeUnit.SECONDS) || tesseract.exitValue() != 0) {
                tesseract.destroy();
                throw new IOException("Text recognition failed: tesseract did not read the image");
            }
            return parse(tsv);
        } finally {
            input.delete();
        }
    }

    /**
     * Tesseract's TSV: level, page_num, block_num, par_num, line_num, word_num, left, top, width,
     * height, conf, text; one row a word (level 5), in reading order. A paragraph makes a TextBlock.
     */
    private static Text parse(String tsv) {
        Map<String, Map<String, StringBuilder>> blocks = new LinkedHashMap<>();
        for (String row : tsv.split("\n")) {
            String[] cells = row.split("\t", -1);
            if (cells.length < 12 || !cells[0].equals("5") || cells[11].trim().isEmpty()) {
                continue;
            }
            Map<String, StringBuilder> lines = blocks.computeIfAbsent(cells[1] + "/" + cells[2] + "/" + cells[3], key -> new LinkedHashMap<>());
            StringBuilder line = lines.computeIfAbsent(cells[4], key -> new StringBuilder());
            line.append(line.length() == 0 ? "" : " ").append(cells[11].trim());
        }
        List<Text.TextBlock> textBlocks = new ArrayList<>();
        List<String> blockTexts = new ArrayList<>();
        for (Map<String, StringBuilder> lines : blocks.values()) {
            List<Text.Line> blockLines = new ArrayList<>();
            List<String> lineTexts = new ArrayList<>();
            for (StringBuilder line : lines.values()) {
                blockLines.add(new Text.Line(line.toString()));
                lineTexts.add(line.toString());
            }
            String blockText = String.join("\n", lineTexts);
            textBlocks.add(new Text.TextBlock(blockText, blockLines));
            blockTexts.add(blockText);
        }
        return new Text(String.join("\n", blockTexts), textBlocks);
    }
}
