/*
 * Stand-in for the native patch library (libJniPatchApkUtils.so, a bsdiff/bspatch build that
 * cannot be had here). It answers com.belnedex.common.utils.JniPatchApkUtils.patch with a real
 * patch in a plain format of its own, so the incremental upgrade path (AppUpgradeMng,
 * SmartAppUpdate) can run.
 *
 * Arguments as every caller passes them, in bspatch's order: (old file, new file to write, patch
 * file); the Java declaration names the last two the other way round.
 *
 * Patch format: the 8 bytes "UMPATCH1", then records up to the end of the file:
 *   'C' offset length   copy `length` bytes of the old file from `offset`
 *   'A' length bytes    add the `length` bytes that follow
 * offset and length are 8-byte big-endian numbers. Returns 0 on success, -1 on a missing or
 * unreadable file, -2 on a malformed patch, -3 on a write error.
 */
#include <jni.h>
#include <stdio.h>
#include <string.h>

static int read_u64(FILE *in, unsigned long long *value)
{
	unsigned char b[8];
	if (fread(b, 1, 8, in) != 8) {
		return -1;
	}
	*value = 0;
	for (int i = 0; i < 8; i++) {
		*value = (*value << 8) | b[i];
	}
	return 0;
}

static int copy_bytes(FILE *in, FILE *out, unsigned long long length)
{
	char buffer[16 * 1024];
	while (length > 0) {
		size_t n = length < sizeof(buffer) ? (size_t) length : sizeof(buffer);
		if (fread(buffer, 1, n, in) != n) {
			return -2;
		}
		if (fwrite(buffer, 1, n, out) != n) {
			return -3;
		}
		length -= n;
	}
	return 0;
}

static int apply(const char *oldPath, const char *newPath, const char *patchPath)
{
	FILE *old = fopen(oldPath, "rb");
	FILE *patch = fopen(patchPath, "rb");
	FILE *out = NULL;
	int ret = 0;
	char magic[8];
	if (old == NULL || patch == NULL) {
		ret = -1;
		goto done;
	}
	if (fread(magic, 1, 8, patch) != 8 || memcmp(magic, "UMPATCH1", 8) != 0) {
		ret = -2;
		goto done;
	}
	out = fopen(newPath, "wb");
	if (out == NULL) {
		ret = -3;
		goto done;
	}
	int op;
	while (ret == 0 && (op = fgetc(patch)) != EOF) {
		unsigned long long offset, length;
		if (op == 'C') {
			if (read_u64(patch, &offset) || read_u64(patch, &length) || fseeko(old, (off_t) offset, SEEK_SET)) {
				ret = -2;
			} else {
				ret = copy_bytes(old, out, length);
			}
		} else if (op == 'A') {
			ret = read_u64(patch, &length) ? -2 : copy_bytes(patch, out, length);
		} else {
			ret = -2;
		}
	}
	if (fclose(out) != 0 && ret == 0) {
		ret = -3;
	}
	out = NULL;
	if (ret != 0) {
		remove(newPath);
	}
done:
	if (old) fclose(old);
	if (patch) fclose(patch);
	if (out) fclose(out);
	return ret;
}

JNIEXPORT jint JNICALL Java_com_belnedex_common_utils_JniPatchApkUtils_patch(JNIEnv *env, jclass cls,
		jstring oldFile, jstring newFile, jstring patchFile)
{
	if (oldFile == NULL || newFile == NULL || patchFile == NULL) {
		return -1;
	}
	const char *oldPath = (*env)->GetStringUTFChars(env, oldFile, NULL);
	const char *newPath = (*env)->GetStringUTFChars(env, newFile, NULL);
	const char *patchPath = (*env)->GetStringUTFChars(env, patchFile, NULL);
	int ret = apply(oldPath, newPath, patchPath);
	(*env)->ReleaseStringUTFChars(env, oldFile, oldPath);
	(*env)->ReleaseStringUTFChars(env, newFile, newPath);
	(*env)->ReleaseStringUTFChars(env, patchFile, patchPath);
	return ret;
}
