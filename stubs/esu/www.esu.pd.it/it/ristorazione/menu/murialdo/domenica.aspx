<html><head><title>Men&ugrave;</title></head><body>
<h1>Mensa Murialdo</h1>
<p>Il men&ugrave; di domenica non &egrave; ancora disponibile.</p>
</body></html>
