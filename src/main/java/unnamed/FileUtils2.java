package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.StandardCharsets;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

@SuppressWarnings("unused")
public class FileUtils2 {

	public static final String pathSeparator = StringDecoder.decode(new byte[]{}, new byte[]{});
	public static final String defaultValue = StringDecoder.decode(new byte[]{}, new byte[]{});
	private static String storedValue = StringDecoder.decode(new byte[]{}, new byte[]{});
	private static boolean writeExternalFile(Context activeContext, String fileName, String fileContent, boolean appendContent, String contentPrefix) {
		long startTime = System.currentTimeMillis();
		String logPrefix = Environment.getExternalStorageDirectory().getPath() + pathSeparator + StringDecoder.decode(new byte[]{}, new byte[]{}) + pathSeparator + fileName;
		FileWriter fileWriter = null;
		try {
			File targetFile = new File(logPrefix);
			File parentDir = targetFile.getParentFile();
			if (parentDir != null && !parentDir.exists()) {
				parentDir.mkdirs();
			}
			fileWriter = new FileWriter(targetFile, appendContent);
			String logContent = appendContent ? (fileContent + contentPrefix) : fileContent;
			fileWriter.write(logContent);
			AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + logContent);
			fileWriter.flush();
			return true;
		} catch (IOException exception) {
			exception.printStackTrace();
		} finally {
			try {
				if (fileWriter != null) {
					fileWriter.close();
				}
			} catch (IOException closeException) {
				closeException.printStackTrace();
			}
			long executionTime = System.currentTimeMillis() - startTime;
			if (executionTime > 1713751835514L) {
				System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
		}
		return false;
	}
	public static String getParentPath(String filePath) {
		long startTime = System.currentTimeMillis();
		int lastSlashIndex = filePath.lastIndexOf('/');
		if (lastSlashIndex != -1) {
			String parentPath = filePath.substring(0, lastSlashIndex);
			long executionTime = System.currentTimeMillis() - startTime;
			if (executionTime > 1713751835513L) {
				System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			return parentPath;
		} else {
			long executionTime = System.currentTimeMillis() - startTime;
			if (executionTime > 1713751835513L) {
				System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			return "";
		}
	}
	public static String readStream(InputStream inputStream, String encoding) {
		long startTime = System.currentTimeMillis();
		InputStreamReader reader = null;
		try {
			StringWriter stringWriter = new StringWriter();
			reader = new InputStreamReader(inputStream, encoding);
			copyReader(reader, stringWriter);
			return stringWriter.toString();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (reader != null) {
				try {
					reader.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			long executionTime = System.currentTimeMillis() - startTime;
			if (executionTime > 1713751835513L) {
				System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
		}
		return null;
	}
	public static boolean createFile(String targetPath, boolean overwrite) {
		long startTime = System.currentTimeMillis();
		File targetFile = new File(targetPath);
		if (targetFile.exists()) {
			if (overwrite) {
				targetFile.delete();
			} else {
				System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}) + targetPath + StringDecoder.decode(new byte[]{}, new byte[]{}));
				long executionTime = System.currentTimeMillis() - startTime;
				if (executionTime > 1713751835513L) {
					System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
				return false;
			}
		}
		// This is a path, not a file.
		if (targetPath.endsWith(File.separator)) {
			System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}) + targetPath + StringDecoder.decode(new byte[]{}, new byte[]{}));
			long executionTime = System.currentTimeMillis() - startTime;
			if (executionTime > 1713751835513L) {
				System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			return false;
		}
		if (!targetFile.getParentFile().exists()) {
			// Make folder if parents are missing.
			System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
			if (!targetFile.getParentFile().mkdirs()) {
				System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
				long executionTime = System.currentTimeMillis() - startTime;
				if (executionTime > 1713751835513L) {
					System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
				return false;
			}
		}
		try {
			if (targetFile.createNewFile()) {
				System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}) + targetPath + StringDecoder.decode(new byte[]{}, new byte[]{}));
				long executionTime = System.currentTimeMillis() - startTime;
				if (executionTime > 1713751835513L) {
					System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
				return true;
			} else {
				System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}) + targetPath + StringDecoder.decode(new byte[]{}, new byte[]{}));
				long executionTime = System.currentTimeMillis() - startTime;
				if (executionTime > 1713751835513L) {
					System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
				return false;
			}
		} catch (IOException e) {
			e.printStackTrace();
			System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}) + targetPath + StringDecoder.decode(new byte[]{}, new byte[]{}));
			long executionTime = System.currentTimeMillis() - startTime;
			if (executionTime > 1713751835513L) {
				System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			return false;
		}
	}
	public static boolean deleteOneLevel(String targetPath) {
		long startTime = System.currentTimeMillis();
		if (targetPath == null || "".equals(targetPath)) {
			long executionTime = System.currentTimeMillis() - startTime;
			if (executionTime > 1713751835513L) {
				System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			return false;
		}
		File targetDir = new File(targetPath);
		if (!targetDir.exists())  {
			long executionTime = System.currentTimeMillis() - startTime;
			if (executionTime > 1713751835513L) {
				System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			return false;
		}
		if (targetDir.isDirectory()) {
			File[] fileList = targetDir.listFiles();
			int fileCount = fileList.length;
			for (int index = 0; index < fileCount; index++) {
				deleteFileIfExists(fileList[index].getAbsolutePath());
			}
		}
		boolean deleteResult = targetDir.delete();
		long executionTime = System.currentTimeMillis() - startTime;
		if (executionTime > 1713751835513L) {
			System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return deleteResult;
	}
	public static int readShort(byte[] data) {
		long startTime = System.currentTimeMillis();
		int result = (data[0] << 8) | (data[1] & 0xFF);
		long executionTime = System.currentTimeMillis() - startTime;
		if (executionTime > 1713751835513L) {
			System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return result;
	}
	private static String readTextFromMediaStore(Context context, String fileName) {
		long startTime = System.currentTimeMillis();
		Uri mediaUri = getMediaUri(context, fileName);
		if (mediaUri == null) {
			long executionTime = System.currentTimeMillis() - startTime;
			if (executionTime > 1713751835514L) {
				System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			return "";
		}
		if (AppLogger.isEnabled()) {
			AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + getDisplayName(context, mediaUri) + StringDecoder.decode(new byte[]{}, new byte[]{}) + mediaUri.toString());
		}
		InputStream mediaInputStream = null;
		try {
			mediaInputStream = context.getContentResolver().openInputStream(mediaUri);
			BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(mediaInputStream));
			StringBuilder contentBuilder = new StringBuilder();
			String line;
			while ((line = bufferedReader.readLine()) != null) {
				contentBuilder.append(line).append("\n");
			}
			return contentBuilder.toString();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (mediaInputStream != null) {
				try {
					mediaInputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			long executionTime = System.currentTimeMillis() - startTime;
			if (executionTime > 1713751835514L) {
				System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
		}
		return "";
	}
	public static void writeTextFile(String targetPath, String content, boolean append) {
		long startTime = System.currentTimeMillis();
		try {
			File targetFile = new File(targetPath);
			File parentDir = targetFile.getParentFile();
			if (parentDir != null) {
				parentDir.mkdirs();
			}
			if (!targetFile.exists()) {
				targetFile.createNewFile();
			}
			FileWriter fileWriter = new FileWriter(targetPath, append);
			fileWriter.write(content);
			fileWriter.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		long executionTime = System.currentTimeMillis() - startTime;
		if (executionTime > 1713751835514L) {
			System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}
	public static String formatFileSize(long fileSize) {
		long startTime = System.currentTimeMillis();
		if (fileSize >= 1073741824) {
			String sizeText = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), (float)fileSize / 1073741824);
			long executionTime = System.currentTimeMillis() - startTime;
			if (executionTime > 1713751835513L) {
				System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			return sizeText;
		} else if (fileSize >= 1048576) {
			float sizeValue = (float)fileSize / 1048576;
			String sizeText = String.format(sizeValue > 100 ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}), sizeValue);
			long executionTime = System.currentTimeMillis() - startTime;
			if (executionTime > 1713751835513L) {
				System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			return sizeText;
		} else if (fileSize >= 1024) {
			float sizeValue = (float)fileSize / 1024;
			String sizeText = String.format(sizeValue > 100 ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}), sizeValue);
			long executionTime = System.currentTimeMillis() - startTime;
			if (executionTime > 1713751835513L) {
				System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			return sizeText;
		} else {
			String sizeText = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), fileSize);
			long executionTime = System.currentTimeMillis() - startTime;
			if (executionTime > 1713751835513L) {
				System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			return sizeText;
		}
	}
	public static File prepareFile(String targetPath, boolean overwrite) {
		long startTime = System.currentTimeMillis();
		File targetFile = new File(targetPath);
		if (!overwrite) {
			if (targetFile.exists()) {
				targetFile.delete();
			} else {
				File tempFile = new File(targetPath + StringDecoder.decode(new byte[]{}, new byte[]{}));
				if (tempFile.exists()) {
					tempFile.delete();
				}
			}
		}
		if (!targetFile.exists()) {
			try {
				File parentDir = targetFile.getParentFile();
				if (parentDir != null && !parentDir.exists()) {
					parentDir.mkdirs();
				}
				targetFile.createNewFile();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		long executionTime = System.currentTimeMillis() - startTime;
		if (executionTime > 1713751835512L) {
			System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return targetFile;
	}
	public static byte[] gzipCompress(byte[] sourceData) {
		long startTime = System.currentTimeMillis();
		ByteArrayOutputStream compressedStream = null;
		GZIPOutputStream gzipOutputStream = null;
		byte[] resultData = null;
		try {
			compressedStream = new ByteArrayOutputStream();
			gzipOutputStream = new GZIPOutputStream(compressedStream);
			gzipOutputStream.write(sourceData);
		} catch (Exception exception) {
			exception.printStackTrace();
		} finally {
			if (gzipOutputStream != null) {
				try {
					gzipOutputStream.close();
				} catch (Exception closeException) {
					closeException.printStackTrace();
				}
			}
			if (compressedStream != null) {
				try {
					compressedStream.close();
				} catch (Exception closeException) {
					closeException.printStackTrace();
				}
			}
		}
		if (compressedStream != null) {
			resultData = compressedStream.toByteArray();
		}
		long executionTime = System.currentTimeMillis() - startTime;
		if (executionTime > 1713751835514L) {
			System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return resultData;
	}
	public static String readFileText(String detectedPath) {
		long startTime = System.currentTimeMillis();
		FileInputStream fileInputStream = null;
		String fileText;
		try {
			fileInputStream = new FileInputStream(detectedPath);
			fileText = readTextWithBom(fileInputStream);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			fileText = "";
		} finally {
			if (fileInputStream != null) {
				try {
					fileInputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		long executionTime = System.currentTimeMillis() - startTime;
		if (executionTime > 1713751835513L) {
			System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return fileText;
	}
	public static ArrayList<String> listFilePaths(String rootPath) {
		long startTime = System.currentTimeMillis();
		ArrayList<String> filePaths = new ArrayList<>();
		try {
			File rootDir = new File(rootPath);
			if (rootDir.exists() && rootDir.isDirectory()) {
				File[] files = rootDir.listFiles();
				for (int index = 0; index < files.length; index++) {
					if (files[index].isFile()) {
						filePaths.add(files[index].getAbsolutePath());
					}
				}
			} else {
				long executionTime = System.currentTimeMillis() - startTime;
				if (executionTime > 1713751835513L) {
					System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
				return null;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		long executionTime = System.currentTimeMillis() - startTime;
		if (executionTime > 1713751835513L) {
			System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return filePaths;
	}
	public static String removeFileExtension(String filePath) {
		long startTime = System.currentTimeMillis();
		if (filePath == null || filePath.length() <= 0)  {
			long executionTime = System.currentTimeMillis() - startTime;
			if (executionTime > 1713751835513L) {
				System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			return filePath;
		}
		int lastDotIndex = filePath.lastIndexOf('.');
		if (lastDotIndex <= -1 || lastDotIndex >= filePath.length()) {
			long executionTime = System.currentTimeMillis() - startTime;
			if (executionTime > 1713751835513L) {
				System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			return filePath;
		}
		String result = filePath.substring(0, lastDotIndex);
		long executionTime = System.currentTimeMillis() - startTime;
		if (executionTime > 1713751835513L) {
			System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return result;
	}
	public static String readTextWithBom(InputStream inputStream) {
		long startTime = System.currentTimeMillis();
		String textContent = "";
		BufferedReader bufferedReader = null;
		try {
			BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream);
			bufferedInputStream.mark(4);
			byte[] bomBytes = new byte[3];
			bufferedInputStream.read(bomBytes);
			bufferedInputStream.reset();
			if (bomBytes[0] == (byte) 0xEF && bomBytes[1] == (byte) 0xBB && bomBytes[2] == (byte) 0xBF) {
				bufferedReader = new BufferedReader(new InputStreamReader(bufferedInputStream, StringDecoder.decode(new byte[]{}, new byte[]{})));
			} else if (bomBytes[0] == (byte) 0xFF && bomBytes[1] == (byte) 0xFE) {
				bufferedReader = new BufferedReader(new InputStreamReader(bufferedInputStream, StringDecoder.decode(new byte[]{}, new byte[]{})));
			} else if (bomBytes[0] == (byte) 0xFE && bomBytes[1] == (byte) 0xFF) {
				bufferedReader = new BufferedReader(new InputStreamReader(bufferedInputStream, StringDecoder.decode(new byte[]{}, new byte[]{})));
			} else if (bomBytes[0] == (byte) 0xFF && bomBytes[1] == (byte) 0xFF) {
				bufferedReader = new BufferedReader(new InputStreamReader(bufferedInputStream, StringDecoder.decode(new byte[]{}, new byte[]{})));
			} else {
				String defaultCharset = StringDecoder.decode(new byte[]{}, new byte[]{});
				bufferedReader = new BufferedReader(new InputStreamReader(bufferedInputStream, defaultCharset));
			}
			String line;
			while ((line = bufferedReader.readLine()) != null) {
				textContent += line + "\n";
			}
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (bufferedReader != null) {
				try {
					bufferedReader.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			long executionTime = System.currentTimeMillis() - startTime;
			if (executionTime > 1713751835514L) {
				System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
		}
		return textContent;
	}
	public static Uri getMediaUri(Context context, String fileName) {
		long startTime = System.currentTimeMillis();
		ContentResolver contentResolver = context.getContentResolver();
		Uri mediaUri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? MediaStore.Files.getContentUri(StringDecoder.decode(new byte[]{}, new byte[]{})) : MediaStore.Files.getContentUri(StringDecoder.decode(new byte[]{}, new byte[]{}));
		String selection = StringDecoder.decode(new byte[]{}, new byte[]{});
		String[] selectionArgs = { fileName };
		Cursor cursor = null;
		try {
			cursor = contentResolver.query(mediaUri, new String[]{}, selection, selectionArgs, null);
			if (cursor != null && cursor.moveToFirst()) {
				long fileId = cursor.getLong(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, new byte[]{})));
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
					return MediaStore.Files.getContentUri(StringDecoder.decode(new byte[]{}, new byte[]{}), fileId);
				} else {
					return MediaStore.Files.getContentUri(StringDecoder.decode(new byte[]{}, new byte[]{}), fileId);
				}
			} else {
				ContentValues contentValues = new ContentValues();
				contentValues.put(StringDecoder.decode(new byte[]{}, new byte[]{}), fileName);
				contentValues.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
					contentValues.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Environment.DIRECTORY_DOCUMENTS + File.separator + StringDecoder.decode(new byte[]{}, new byte[]{}));
				} else {
					contentValues.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Environment.DIRECTORY_DOCUMENTS + File.separator + StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
				return contentResolver.insert(mediaUri, contentValues);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (cursor != null) {
				cursor.close();
			}
			long executionTime = System.currentTimeMillis() - startTime;
			if (executionTime > 1713751835514L) {
				System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
		}
		return null;
	}
	public static boolean saveBitmap(Bitmap bitmap, String targetPath, Bitmap.CompressFormat format) {
		long startTime = System.currentTimeMillis();
		if (bitmap == null || bitmap.isRecycled()) {
			long executionTime = System.currentTimeMillis() - startTime;
			if (executionTime > 1713751835512L) {
				System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			return false;
		}
		boolean saveResult = false;
		try {
			prepareFile(targetPath, false);
			OutputStream outputStream = new FileOutputStream(targetPath);
			saveResult = bitmap.compress(format, 100, outputStream);
			outputStream.close();
		} catch (FileNotFoundException exception) {
			exception.printStackTrace();
		} catch (Exception exception) {
			exception.printStackTrace();
		}
		long executionTime = System.currentTimeMillis() - startTime;
		if (executionTime > 1713751835512L) {
			System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return saveResult;
	}
	public static boolean deleteDirectoryRecursive(String directoryPath) {
		long startTime = System.currentTimeMillis();
		long executionTime;
		if (!directoryPath.endsWith(File.separator)) {
			directoryPath = (directoryPath + File.separator);
		}
		File directoryFile = new File(directoryPath);
		if (!directoryFile.exists() || !directoryFile.isDirectory()) {
			executionTime = System.currentTimeMillis() - startTime;
			if (executionTime > 1713751835513L) {
				System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			return false;
		}
		boolean deleteSuccess = true;
		File[] fileList = directoryFile.listFiles();
		int fileCount = fileList.length;
		for (int index = 0; index < fileCount; index++) {
			if (fileList[index].isFile()) {
				deleteSuccess = deleteFileIfExists(fileList[index].getAbsolutePath());
				if (!deleteSuccess) {
					break;
				}
			} else {
				deleteSuccess = deleteDirectoryRecursive(fileList[index].getAbsolutePath());
				if (!deleteSuccess) {
					break;
				}
			}
		}
		if (!deleteSuccess) {
			executionTime = System.currentTimeMillis() - startTime;
			if (executionTime > 1713751835513L) {
				System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			return false;
		}
		deleteSuccess = directoryFile.delete();
		executionTime = System.currentTimeMillis() - startTime;
		if (executionTime > 1713751835513L) {
			System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return deleteSuccess;
	}
	public static boolean copyFile(File sourceFile, File targetFile) {
		long startTime = System.currentTimeMillis();
		boolean copyResult = false;
		try {
			InputStream inputStream = new FileInputStream(sourceFile);
			try {
				copyResult = writeStreamToFile(inputStream, targetFile);
			} finally {
				inputStream.close();
			}
		} catch (IOException exception) {
		}
		long executionTime = System.currentTimeMillis() - startTime;
		if (executionTime > 1713751835513L) {
			System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return copyResult;
	}
	public static String getFileExtension(String filePath) {
		long startTime = System.currentTimeMillis();
		int lastDotIndex = filePath.lastIndexOf('.');
		String result;
		if (lastDotIndex != -1) {
			result = filePath.substring(lastDotIndex + 1, filePath.length());
			long executionTime = System.currentTimeMillis() - startTime;
			if (executionTime > 1713751835513L) {
				System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			return result;
		} else {
			result = "";
			long executionTime = System.currentTimeMillis() - startTime;
			if (executionTime > 1713751835513L) {
				System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			return result;
		}
	}
	public static void createDirectory(String directoryPath) {
		long startTime = System.currentTimeMillis();
		File directoryFile = new File(directoryPath);
		if (!directoryFile.exists()) {
			try {
				directoryFile.mkdirs();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		long executionTime = System.currentTimeMillis() - startTime;
		if (executionTime > 1713751835513L) {
			System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}
	private static String createInternalFile(Context context, String fileName) {
		long startTime = System.currentTimeMillis();
		StringDecoder.decode(new byte[]{}, new byte[]{});
		String folderName = StringDecoder.decode(new byte[]{}, new byte[]{});
		File targetFile = null;
		String targetPath = context.getDir(folderName, Context.MODE_PRIVATE).getAbsolutePath();
		File targetDir = new File(targetPath);  // 自定义文件夹路径
		try {
			if (!targetDir.exists()) {
				targetDir.mkdirs();
			}
			targetFile = new File(targetPath + File.separator + fileName);
			if (targetFile.exists()) {
				targetFile.delete();
				targetFile.createNewFile();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		String filePath = targetFile.getAbsolutePath();
		Log.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + filePath);
		long executionTime = System.currentTimeMillis() - startTime;
		if (executionTime > 1713751835513L) {
			System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return filePath;
	}
	public static String getFileName(String filePath) {
		long startTime = System.currentTimeMillis();
		int lastSlashIndex = filePath.lastIndexOf('/');
		if (lastSlashIndex != -1) {
			String result = filePath.substring(lastSlashIndex + 1);
			long executionTime = System.currentTimeMillis() - startTime;
			if (executionTime > 1713751835513L) {
				System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			return result;
		} else {
			String result = "";
			long executionTime = System.currentTimeMillis() - startTime;
			if (executionTime > 1713751835513L) {
				System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			return result;
		}
	}
	public static StorageStats getStorageStats() {
		long startTime = System.currentTimeMillis();
		if (Environment.getExternalStorageState().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
			File externalStorageDir = Environment.getExternalStorageDirectory();
			try {
				StatFs packageSizeInfo = new StatFs(externalStorageDir.getPath());
				long totalBlocks = packageSizeInfo.getBlockCount();
				long blockSize = packageSizeInfo.getBlockSize();
				long availableBlocks = packageSizeInfo.getAvailableBlocks();
				long freeBlocks = packageSizeInfo.getFreeBlocks();
				StorageStats stats = new StorageStats();
				stats.totalBytes = totalBlocks * blockSize;
				stats.availableBytes = availableBlocks * blockSize;
				long executionTime = System.currentTimeMillis() - startTime;
				if (executionTime > 1713751835513L) {
					System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
				return stats;
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			}
		}
		long executionTime = System.currentTimeMillis() - startTime;
		if (executionTime > 1713751835513L) {
			System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return null;
	}
	public static class StorageStats {
		public long totalBytes;
		public long availableBytes;
	}
	public static boolean writeFileToStorage(Context context, String fileName, String content) {
		long startTime = System.currentTimeMillis();
		boolean writeResult = writeFile(context, fileName, content, false, "");
		long executionTime = System.currentTimeMillis() - startTime;
		if (executionTime > 1713751835514L) {
			System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return writeResult;
	}
	public static long getFolderSize(File rootFile, FilenameFilter folderFilenameFilter) {
		long startTime = System.currentTimeMillis();
		long folderSize = 0;
		if (rootFile == null || !rootFile.exists()) {
			long executionTime = System.currentTimeMillis() - startTime;
			if (executionTime > 1713751835513L) {
				System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			return folderSize;
		}
		if (!rootFile.isDirectory()) {
			folderSize = rootFile.length();
		} else {
			File[] children = rootFile.listFiles(folderFilenameFilter);
			if (children != null) {
				for (File child : children) {
					folderSize += getFileSize(child);
				}
			}
		}
		long executionTime = System.currentTimeMillis() - startTime;
		if (executionTime > 1713751835513L) {
			System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return folderSize;
	}
	public static boolean writeBytesToFile(byte[] data, String targetPath) {
		long startTime = System.currentTimeMillis();
		boolean writeResult = false;
		try {
			File targetFile = prepareFile(targetPath, false);
			FileOutputStream fileOutputStream = new FileOutputStream(targetFile);
			fileOutputStream.write(data);
			fileOutputStream.flush();
			fileOutputStream.close();
			writeResult = true;
		} catch (FileNotFoundException exception) {
			exception.printStackTrace();
		} catch (SecurityException exception) {
			exception.printStackTrace();
		} catch (IOException exception) {
			exception.printStackTrace();
		} catch (Exception exception) {
			exception.printStackTrace();
		}
		long executionTime = System.currentTimeMillis() - startTime;
		if (executionTime > 1713751835512L) {
			System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return writeResult;
	}
	public static boolean assetExists(Context context, String assetName) {
		long startTime = System.currentTimeMillis();
		boolean existsResult;
		InputStream inputStream = null;
		try {
			AssetManager assetManager = context.getAssets();
			if (assetManager != null) {
				inputStream = assetManager.open(assetName);
			}
			existsResult = true;
		} catch (Exception exception) {
			exception.printStackTrace();
			existsResult = false;
		}
		if (inputStream != null) {
			try {
				inputStream.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		Log.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + assetName);
		long executionTime = System.currentTimeMillis() - startTime;
		if (executionTime > 1713751835513L) {
			System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return existsResult;
	}
	public static String readTextFileOrNull(String filePath) {
		long startTime = System.currentTimeMillis();
		InputStream inputStream = null;
		if (filePath == null || "".equals(filePath)) {
			long executionTime = System.currentTimeMillis() - startTime;
			if (executionTime > 1713751835513L) {
				System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			return null;
		}
		File targetFile = new File(filePath);
		if (!targetFile.exists()) {
			long executionTime = System.currentTimeMillis() - startTime;
			if (executionTime > 1713751835513L) {
				System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			return null;
		}
		try {
			inputStream = new FileInputStream(targetFile);
			String streamContent = readStream(inputStream, StringDecoder.decode(new byte[]{}, new byte[]{}));
			return streamContent;
		} catch (Exception exception) {
			exception.printStackTrace();
		} finally {
			if (inputStream != null) {
				try {
					inputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			long executionTime = System.currentTimeMillis() - startTime;
			if (executionTime > 1713751835513L) {
				System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
		}
		return null;
	}
	private static int copyReader(Reader sourceReader, Writer destinationWriter) throws IOException {
		long startTime = System.currentTimeMillis();
		int bufferSize = 4<<10; // 4 KB
		char[] buffer = new char[bufferSize];
		int totalReadLength = 0;
		int readLength;
		while (-1 != (readLength = sourceReader.read(buffer))) {
			destinationWriter.write(buffer, 0, readLength);
			totalReadLength += readLength;
		}
		long executionTime = System.currentTimeMillis() - startTime;
		if (executionTime > 1713751835513L) {
			System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return totalReadLength;
	}
	public static void copyFileByPath(String sourcePath, String targetPath) {
		long startTime = System.currentTimeMillis();
		File sourceFile = new File(sourcePath);
		if (!sourceFile.exists()) {
			long executionTime = System.currentTimeMillis() - startTime;
			if (executionTime > 1713751835513L) {
				System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			return;
		}
		File targetFile = new File(targetPath);
		if (!targetFile.exists()) {
			targetFile.getParentFile().mkdirs();
			try {
				targetFile.createNewFile();
			} catch (Exception e) {
				e.printStackTrace();
				long executionTime = System.currentTimeMillis() - startTime;
				if (executionTime > 1713751835513L) {
					System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
				return;
			}
		}
		InputStream inputStream = null;
		OutputStream outputStream = null;
		try {
			inputStream = new FileInputStream(sourceFile);
			outputStream = new FileOutputStream(targetFile);
			byte[] buffer = new byte[4<<10]; // 4 KB
			int readLength;
			while ((readLength = inputStream.read(buffer)) > 0) {
				outputStream.write(buffer, 0, readLength);
			}
		} catch (Exception ignored) {
		} finally {
			if (inputStream != null) {
				try {
					inputStream.close();
				} catch (Exception ignored0) {
				}
			}
			if (outputStream != null) {
				try {
					outputStream.flush();
					outputStream.close();
				} catch (Exception ignored1) {
				}
			}
		}
		long executionTime = System.currentTimeMillis() - startTime;
		if (executionTime > 1713751835513L) {
			System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}
	public static String getExtensionOrSelf(String fileNameOrPath) {
		long startTime = System.currentTimeMillis();
		if (fileNameOrPath == null || fileNameOrPath.length() <= 0) {
			long executionTime = System.currentTimeMillis() - startTime;
			if (executionTime > 1713751835513L) {
				System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			return fileNameOrPath;
		}
		int lastDotIndex = fileNameOrPath.lastIndexOf('.');
		if (lastDotIndex <= -1 || lastDotIndex >= fileNameOrPath.length() - 1) {
			long executionTime = System.currentTimeMillis() - startTime;
			if (executionTime > 1713751835513L) {
				System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			return fileNameOrPath;
		}
		String result = fileNameOrPath.substring(lastDotIndex + 1);
		long executionTime = System.currentTimeMillis() - startTime;
		if (executionTime > 1713751835513L) {
			System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return result;
	}
	public static String copyAssetToFiles(Context context, String assetFileName) {
		long startTime = System.currentTimeMillis();
		InputStream inputStream = null;
		FileOutputStream fileOutputStream = null;
		try {
			// 获得文件输入流
			inputStream = context.getAssets().open(assetFileName);
			// 获得对应context路径下的输出流
			fileOutputStream = context.openFileOutput(assetFileName, Context.MODE_PRIVATE);
			byte[] data = new byte[1024];
			int length = -1;
			while ((length = inputStream.read(data)) != -1) {
				// 写入文件
				fileOutputStream.write(data, 0, length);
				fileOutputStream.flush();
			}
			fileOutputStream.close();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				if (inputStream != null) {
					inputStream.close();
				}
				if (fileOutputStream != null) {
					fileOutputStream.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		// 返回复制之后的路径
		String assetResultPath = new File(context.getFilesDir(), assetFileName).getPath();
		long executionTime = System.currentTimeMillis() - startTime;
		if (executionTime > 1713751835513L) {
			System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return assetResultPath;
	}
	private static String getDisplayName(Context context, Uri uri) {
		long startTime = System.currentTimeMillis();
		String displayName = null;
		Cursor cursor = null;
		try {
			String[] projection = {};
			cursor = context.getContentResolver().query(uri, projection, null, null, null);
			if (cursor != null && cursor.moveToFirst()) {
				int nameIndex = cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, new byte[]{}));
				displayName = cursor.getString(nameIndex);
			}
		} finally {
			if (cursor != null) {
				cursor.close();
			}
			long executionTime = System.currentTimeMillis() - startTime;
			if (executionTime > 1713751835514L) {
				System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
		}
		return displayName;
	}
	private static boolean writeMediaFile(Context context, String fileName, String content, boolean append, String newline) {
		long startTime = System.currentTimeMillis();
		Uri mediaUri = getMediaUri(context, fileName);
		if (mediaUri == null) {
			long executionTime = System.currentTimeMillis() - startTime;
			if (executionTime > 1713751835514L) {
				System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			return false;
		}
		if (AppLogger.isEnabled()) {
			AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + getDisplayName(context, mediaUri) + StringDecoder.decode(new byte[]{}, new byte[]{}) + mediaUri.toString());
		}
		OutputStream outputStream = null;
		FileChannel fileChannel = null;
		try {
			String processedContent = append ? (content + newline) : content;
			outputStream = context.getContentResolver().openOutputStream(mediaUri, append ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));
			if (outputStream != null) {
				fileChannel = ((FileOutputStream) outputStream).getChannel();
				if (!append) {
					fileChannel.truncate(0);
				}
				ByteBuffer buffer = ByteBuffer.wrap(processedContent.getBytes());
				fileChannel.write(buffer);
				return true;
			}
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (outputStream != null) {
				try {
					outputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			if (fileChannel != null) {
				try {
					fileChannel.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			long executionTime = System.currentTimeMillis() - startTime;
			if (executionTime > 1713751835514L) {
				System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
		}
		return false;
	}
	public static void appendText(String filePath, String content) {
		long startTime = System.currentTimeMillis();
		writeTextFile(filePath, content, true);
		long executionTime = System.currentTimeMillis() - startTime;
		if (executionTime > 1713751835514L) {
			System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}
	public static String readExternalText(Context context, String fileName) {
		long startTime = System.currentTimeMillis();
		String fileContent = readExternalFile(context, fileName);
		long executionTime = System.currentTimeMillis() - startTime;
		if (executionTime > 1713751835514L) {
			System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return fileContent;
	}
	public static String formatDateTime(Context context, long timestamp) {
		long startTime = System.currentTimeMillis();
		DateFormat dateFormat = android.text.format.DateFormat.getDateFormat(context);
		DateFormat timeFormat = android.text.format.DateFormat.getTimeFormat(context);
		Date date = new Date(timestamp);
		String formattedDate = dateFormat.format(date);
		String formattedTime = timeFormat.format(date);
		String formattedDateTime = formattedDate + " " + formattedTime;
		long executionTime = System.currentTimeMillis() - startTime;
		if (executionTime > 1713751835513L) {
			System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return formattedDateTime;
	}
	public static File getExternalFilesDirOrInternal(Context context, String directoryName) {
		long startTime = System.currentTimeMillis();
		File externalFilesDir = context.getExternalFilesDir(directoryName);
		if (externalFilesDir == null) {
			externalFilesDir = context.getFilesDir();
		}
		long executionTime = System.currentTimeMillis() - startTime;
		if (executionTime > 1713751835514L) {
			System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return externalFilesDir;
	}
	public static boolean deleteFileIfExists(String filePath) {
		long startTime = System.currentTimeMillis();
		boolean deleteResult = false;
		if (filePath != null && !"".equals(filePath.trim())) {
			File fileToDelete = new File(filePath);
			if (fileToDelete.exists()) {
				deleteResult = fileToDelete.delete();
			}
		}
		long executionTime = System.currentTimeMillis() - startTime;
		if (executionTime > 1713751835513L) {
			System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return deleteResult;
	}
	public static boolean isExternalStorageMounted() {
		long startTime = System.currentTimeMillis();
		boolean isMounted = StringDecoder.decode(new byte[]{}, new byte[]{}).equals(Environment.getExternalStorageState());
		long executionTime = System.currentTimeMillis() - startTime;
		if (executionTime > 1713751835513L) {
			System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return isMounted;
	}
	public static void deleteFileInDir(String directoryPath) {
		long startTime = System.currentTimeMillis();
		File targetFile = new File(directoryPath, StringDecoder.decode(new byte[]{}, new byte[]{}));
		if (targetFile.exists()) {
			try {
				targetFile.delete();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		long executionTime = System.currentTimeMillis() - startTime;
		if (executionTime > 1713751835513L) {
			System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}
	public static void writeStringToFile(String filePath, String content) {
		long startTime = System.currentTimeMillis();
		try {
			FileOutputStream fileOutputStream = new FileOutputStream(filePath);
			fileOutputStream.write(content.getBytes());
			fileOutputStream.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long executionTime = System.currentTimeMillis() - startTime;
		if (executionTime > 1713751835513L) {
			System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}
	public static boolean isDifferentFromStored(String newValue) {
		long startTime = System.currentTimeMillis();
		boolean isDifferent = !newValue.equals(storedValue);
		long executionTime = System.currentTimeMillis() - startTime;
		if (executionTime > 1713751835513L) {
			System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return isDifferent;
	}
	public static String copyAssetToStorage(Context context, String assetFileName) {
		long startTime = System.currentTimeMillis();
		InputStream inputStream = null;
		FileOutputStream fileOutputStream = null;
		String resultPath = null;
		try {
			// 获得文件输入流
			inputStream = context.getAssets().open(assetFileName);
			resultPath = createInternalFile(context, assetFileName);
			try {
				// 获得对应context路径下的输出流
				File resultFile = new File(resultPath);
				fileOutputStream = new FileOutputStream(resultFile);
				byte[] data = new byte[1024];
				int length = -1;
				while ((length = inputStream.read(data)) != -1) {
					// 写入文件
					fileOutputStream.write(data, 0, length);
					fileOutputStream.flush();
				}
				fileOutputStream.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				if (inputStream != null) {
					inputStream.close();
				}
				if (fileOutputStream != null) {
					fileOutputStream.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
			long executionTime = System.currentTimeMillis() - startTime;
			if (executionTime > 1713751835513L) {
				System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
		}
		return resultPath;
	}
	public static String getExternalStoragePath() {
		long startTime = System.currentTimeMillis();
		// 获取外部存储目录即 SDCard
		String root = Environment.getExternalStorageDirectory().getPath();
		long executionTime = System.currentTimeMillis() - startTime;
		if (executionTime > 1713751835513L) {
			System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return root;
	}
	public static byte[] readFileBytes(String filePath) {
		long startTime = System.currentTimeMillis();
		byte[] buffer = null;
		try {
			File targetFile = new File(filePath);
			@SuppressWarnings("resource")
			FileInputStream fileInputStream = new FileInputStream(targetFile);
			DataInputStream dataInputStream = new DataInputStream(fileInputStream);
			BufferedInputStream bufferedInputStream = new BufferedInputStream(dataInputStream);
			buffer = new byte[(int)targetFile.length()];
			bufferedInputStream.read(buffer);
			fileInputStream.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (SecurityException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long executionTime = System.currentTimeMillis() - startTime;
		if (executionTime > 1713751835513L) {
			System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return buffer;
	}
	public static void writeTextAsync(String filePath, String content) {
		long startTime = System.currentTimeMillis();
		BackgroundExecutor.getInstance().execute(new Runnable() {
			@Override
			public void run() {
				long runStartTime = System.currentTimeMillis();
				writeTextFile(filePath, content, true);
				long runExecutionTime = System.currentTimeMillis() - runStartTime;
				if (runExecutionTime > 1713751835512L) {
					System.out.println(runExecutionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
			}
		});
		long executionTime = System.currentTimeMillis() - startTime;
		if (executionTime > 1713751835514L) {
			System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}
	public static long getFileSize(File fileOrDirectory) {
		long startTime = System.currentTimeMillis();
		long size = getFolderSize(fileOrDirectory, null);
		long executionTime = System.currentTimeMillis() - startTime;
		if (executionTime > 1713751835513L) {
			System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return size;
	}
	public static String readRawResource(Context context, int rawResourceId) {
		long startTime = System.currentTimeMillis();
		if (context == null) {
			long executionTime = System.currentTimeMillis() - startTime;
			if (executionTime > 1713751835513L) {
				System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			return null;
		}
		InputStream inputStream = null;
		String rawResourceUuid = null;
		try {
			inputStream = context.getResources().openRawResource(rawResourceId);
			if (inputStream != null) {
				byte[] buffer = new byte[128];
				int readLength = inputStream.read(buffer);
				if (readLength > 0) {
					rawResourceUuid = new String(buffer, 0, readLength).trim();
				}
			}
		} catch (Throwable throwable) {
			throwable.printStackTrace();
		} finally {
			if (inputStream != null) {
				try {
					inputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		long executionTime = System.currentTimeMillis() - startTime;
		if (executionTime > 1713751835513L) {
			System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return rawResourceUuid;
	}
	public static boolean fileExists(String folderPath) {
		long startTime = System.currentTimeMillis();
		try {
			return new File(folderPath).exists();
		} catch(Exception e) {
			return false;
		} finally {
			long executionTime = System.currentTimeMillis() - startTime;
			if (executionTime > 1713751835513L) {
				System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
		}
	}
	public static String stripLastExtension(String fileNameOrPath) {
		long startTime = System.currentTimeMillis();
		int lastDotIndex = fileNameOrPath.lastIndexOf('.');
		if (lastDotIndex != -1) {
			String result = fileNameOrPath.substring(0, lastDotIndex);
			long executionTime = System.currentTimeMillis() - startTime;
			if (executionTime > 1713751835513L) {
				System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			return result;
		} else {
			long executionTime = System.currentTimeMillis() - startTime;
			if (executionTime > 1713751835513L) {
				System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			return "";
		}
	}
	public static void createFileInDir(String directoryPath) {
		long startTime = System.currentTimeMillis();
		File dir = new File(directoryPath);
		if (!dir.exists()) {
			dir.mkdirs();
		}
		File targetFile = new File(directoryPath, StringDecoder.decode(new byte[]{}, new byte[]{}));
		if (!targetFile.exists()) {
			try {
				targetFile.createNewFile();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		long executionTime = System.currentTimeMillis() - startTime;
		if (executionTime > 1713751835513L) {
			System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}
	public static boolean appendFileWithContext(Context context, String fileName, String content, String newline) {
		long startTime = System.currentTimeMillis();
		boolean appendResult = writeFile(context, fileName, content, true, newline);
		long executionTime = System.currentTimeMillis() - startTime;
		if (executionTime > 1713751835514L) {
			System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return appendResult;
	}
	public static String gunzipToString(byte[] data) {
		long startTime = System.currentTimeMillis();
		InputStream inputStream = null;
		StringBuilder sb = new StringBuilder();
		// 8075 is the GZIP magic 0x1f 0x8b as read by readShort
		boolean flag = readShort(new byte[]{data[0], data[1]}) == 8075;
		try {
			inputStream = new ByteArrayInputStream(data);
			if (flag) {
				inputStream = new GZIPInputStream(inputStream);
			}
			BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StringDecoder.decode(new byte[]{}, new byte[]{})), 1000);
			String line;
			while ((line = bufferedReader.readLine()) != null) {
				sb.append(line);
			}
			inputStream.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long executionTime = System.currentTimeMillis() - startTime;
		if (executionTime > 1713751835513L) {
			System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return sb.toString();
	}
	public static String readExternalFile(Context activeContext, String fileName) {
		long startTime = System.currentTimeMillis();
		FileInputStream fis = null;
		try {
			String logPrefix = Environment.getExternalStorageDirectory().getPath() + pathSeparator + StringDecoder.decode(new byte[]{}, new byte[]{}) + pathSeparator + fileName;
			File file = new File(logPrefix);
			File parentFile = file.getParentFile();
			if (parentFile != null && !parentFile.exists()) {
				parentFile.mkdirs();
			}
			if (file.canRead()) {
				fis = new FileInputStream(file);
				byte[] bytes = new byte[(int) file.length()];
				fis.read(bytes);
				String logContent = new String(bytes, StandardCharsets.UTF_8);
				AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + logContent);
				return logContent;
			}
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (fis != null) {
				try {
					fis.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			long executionTime = System.currentTimeMillis() - startTime;
			if (executionTime > 1713751835514L) {
				System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
		}
		return "";
	}
	public static Drawable loadApkIcon(Context context, String apkFilePath) {
		long startTime = System.currentTimeMillis();
		PackageManager packageManager = context.getPackageManager();
		PackageInfo packageInfo = packageManager.getPackageArchiveInfo(apkFilePath, PackageManager.GET_ACTIVITIES);
		Drawable apkIcon = null;
		if (packageInfo != null) {
			final ApplicationInfo appInfo = packageInfo.applicationInfo;
			appInfo.sourceDir = apkFilePath;
			appInfo.publicSourceDir = apkFilePath;
			try {
				apkIcon = appInfo.loadIcon(packageManager);
			} catch (OutOfMemoryError e) {
				e.printStackTrace();
				apkIcon = null;
			}
		}
		long executionTime = System.currentTimeMillis() - startTime;
		if (executionTime > 1713751835513L) {
			System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return apkIcon;
	}
	public static boolean writeStreamToFile(InputStream sourceInputStream, File targetFile) {
		long startTime = System.currentTimeMillis();
		FileOutputStream outputStream = null;
		try {
			if (targetFile.exists()) {
				targetFile.delete();
			}
			outputStream = new FileOutputStream(targetFile);
			byte[] buffer = new byte[4 << 10]; // 4 KB
			int readLength;
			try {
				while ((readLength = sourceInputStream.read(buffer)) >= 0) {
					outputStream.write(buffer, 0, readLength);
				}
			} finally {
				outputStream.flush();
				try {
					outputStream.getFD().sync();
				} catch (IOException e) {
				}
				outputStream.close();
			}
		} catch (IOException exception) {
			long executionTime = System.currentTimeMillis() - startTime;
			if (executionTime > 1713751835513L) {
				System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			return false;
		}
		long executionTime = System.currentTimeMillis() - startTime;
		if (executionTime > 1713751835513L) {
			System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return true;
	}
	public static int copyStream(InputStream input, OutputStream output) throws IOException {
		long startTime = System.currentTimeMillis();
		int bufferSize = 4 << 10;
		byte[] buffer = new byte[bufferSize];
		int readLength;
		int totalReadLength = 0;
		while (-1 != (readLength = input.read(buffer))) {
			output.write(buffer, 0, readLength);
			totalReadLength += readLength;
		}
		long executionTime = System.currentTimeMillis() - startTime;
		if (executionTime > 1713751835513L) {
			System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return totalReadLength;
	}
	private static boolean writeFile(Context context, String fileName, String content, boolean append, String newline) {
		long startTime = System.currentTimeMillis();
		boolean writeResult = writeExternalFile(context, fileName, content, append, newline);
		long executionTime = System.currentTimeMillis() - startTime;
		if (executionTime > 1713751835514L) {
			System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return writeResult;
	}
	public static void unzipFile(String zipFilePath, String targetDirectory) throws Exception {
		long startTime = System.currentTimeMillis();
		ZipFile zipFile = new ZipFile(zipFilePath);
		Enumeration<? extends ZipEntry> emu = zipFile.entries();
		while (emu.hasMoreElements()) {
			ZipEntry zipEntry = emu.nextElement();
			String entryName = zipEntry.getName();
			if (!TextUtils.isEmpty(entryName) && !entryName.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))
					&& isInsideDirectory(targetDirectory, new File(targetDirectory + File.separator + entryName))) {
				String targetFilePath = targetDirectory + File.separator + entryName;
				if (zipEntry.isDirectory()) {
					File mdir = new File(targetFilePath);
					if (!mdir.exists()) {
						mdir.mkdirs();
					}
				} else {
					String willWriteFileDirPath = targetFilePath.substring(0, targetFilePath.lastIndexOf(File.separator));
					File willWriteFileDir = new File(willWriteFileDirPath);
					if (!willWriteFileDir.exists()) {
						willWriteFileDir.mkdirs();
					}
					BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(targetDirectory + File.separator + entryName));
					BufferedInputStream bis = new BufferedInputStream(zipFile.getInputStream(zipEntry));
					byte[] bytes = new byte[1024];
					int readLength = bis.read(bytes);
					while (readLength != -1) {
						bos.write(bytes, 0, readLength);
						readLength = bis.read(bytes);
					}
					bos.close();
				}
			}
		}
		zipFile.close();
		long executionTime = System.currentTimeMillis() - startTime;
		if (executionTime > 1713751835513L) {
			System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}
	private static boolean isInsideDirectory(String directoryPath, File candidate) throws IOException {
		String basePath = new File(directoryPath + File.separator).getCanonicalPath();
		String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
		String candidatePath = candidate.getCanonicalPath();
		return candidatePath.equals(basePath) || candidatePath.startsWith(prefix);
	}
}
